#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ to OUT/<name>/res, rewritten so that Debian's aapt (Android 10)
can compile it. Usage: fix_res.py AAR_DIR OUT_DIR FRAMEWORK_RES_APK"""
import os, re, shutil, subprocess, sys

aar_dir, out_dir, framework = sys.argv[1:4]
dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
framework_attrs = set(re.findall(r"android:attr/(\w+):", dump))

MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
VERSION = re.compile(r"-v(\d+)(?:-|$)")
removed = []


def android_attr_missing(name):
    return name not in framework_attrs


def expand_macros(text, macros):
    if "@macro/" not in text:
        return text
    return re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)


def fix_values(text, macros):
    text = expand_macros(MACRO.sub("", text), macros)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%)\s*</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)

    def styleable(m):
        body = m.group(2)
        for attr in re.findall(r'<attr\s+name="android:(\w+)"', body):
            if android_attr_missing(attr):
                removed.append((m.group(1), attr))
                body = re.sub(r'<attr\s+name="android:%s"\s*/>' % attr, "", body)
        return m.group(0)[: m.start(2) - m.start(0)] + body + "</declare-styleable>"

    text = re.sub(r'<declare-styleable\s+name="([^"]+)"\s*>(.*?)</declare-styleable>', styleable, text, flags=re.S)

    def item(m):
        return "" if android_attr_missing(m.group(1)) else m.group(0)

    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*>.*?</item>', item, text, flags=re.S)
    return text


def fix_other(text, macros):
    text = expand_macros(text, macros).replace('="@id/', '="@+id/')

    def attr(m):
        return "" if android_attr_missing(m.group(1)) else m.group(0)

    return re.sub(r'\s+android:(\w+)="[^"]*"', attr, text)


for name in sorted(os.listdir(aar_dir)):
    res = os.path.join(aar_dir, name, "res")
    if not os.path.isdir(res):
        continue
    macros = {}
    for folder in os.listdir(res):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(res, folder)):
                if f.endswith(".xml"):
                    with open(os.path.join(res, folder, f), encoding="utf-8") as fh:
                        macros.update({k: v.strip() for k, v in MACRO.findall(fh.read())})
    dest = os.path.join(out_dir, name, "res")
    for folder in sorted(os.listdir(res)):
        v = VERSION.search(folder)
        if v and int(v.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(res, folder)):
            src, dst = os.path.join(res, folder, f), os.path.join(dest, folder, f)
            if not f.endswith(".xml"):
                shutil.copyfile(src, dst)
                continue
            with open(src, encoding="utf-8") as fh:
                text = fh.read()
            text = fix_values(text, macros) if folder.startswith("values") else fix_other(text, macros)
            with open(dst, "w", encoding="utf-8") as fh:
                fh.write(text)

os.makedirs(out_dir, exist_ok=True)
with open(os.path.join(out_dir, "removed-android-attrs.txt"), "w") as fh:
    for s, a in sorted(set(removed)):
        fh.write("%s %s\n" % (s, a))
