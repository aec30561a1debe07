#!/usr/bin/env bash
# Prepares what the Android build tools would: unpacks the AAR libraries onto the class path,
# compiles the resources with Debian's aapt (R classes + resource apk) and writes Robolectric's
# test_config.properties. Usage: android-prep.sh BASEDIR ANDROID_ALL_JAR APP_PKG [EXCLUDED_SOURCES]
set -euo pipefail
base=$1; android_all=$2; pkg=$3; excluded=${4:-}
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
here=$base/build-support

# Sources in the build: src/main/java less the files the pom leaves out (linked, not copied).
rm -rf "$t/included-src"; mkdir -p "$t/included-src"
cp -as "$base/src/main/java/." "$t/included-src/"
for f in $excluded; do rm -f "$t/included-src/$f"; done

stamp=$t/android-prep.stamp
sig=$( (ls "$t/aar-files/main" "$t/aar-files/test"; cat "$base/pom.xml" "$base/src/main/AndroidManifest.xml" "$here"/*; \
        find "$base/src/main/res" -type f -exec md5sum {} + | sort) | md5sum | cut -d' ' -f1)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$sig" ] && [ -d "$t/generated-sources/r" ]; then
  echo "android-prep: up to date"; exit 0
fi
rm -rf "$t/aar" "$t/aar-res" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"

unpack() { # $1 aar dir, $2 classes output
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    n=$(basename "$a" .aar); d=$t/aar/$n
    mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || true
    done
    rm -f "$2/META-INF/MANIFEST.MF"
  done
}
unpack "$t/aar-files/main" "$t/classes"
unpack "$t/aar-files/test" "$t/test-classes"

python3 "$here/fix_res.py" "$t/aar" "$t/aar-res" "$framework"

args=(); pkgs=()
for d in "$t"/aar/*/; do
  n=$(basename "$d")
  [ -d "$t/aar-res/$n/res" ] && args+=(-S "$t/aar-res/$n/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
res_args=()
[ -d "$base/src/main/res" ] && res_args=(-S "$base/src/main/res")
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${args[@]}" "${asset_args[@]}" -I "$framework" -J "$t/generated-sources/r" \
  --extra-packages "$extra" -F "$t/app-resources.ap_"

python3 "$here/fix_r.py" "$t/generated-sources/r" "$t/aar-res/removed-android-attrs.txt" "$android_all"
python3 "$here/trim_r.py" "$t/generated-sources/r" "$t/aar" "$pkg"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$t/aar-res
android_merged_assets=$base/src/main/assets
android_resource_apk=$t/app-resources.ap_
android_custom_package=$pkg
PROPS
echo "$sig" > "$stamp"
echo "android-prep: done"
