#!/usr/bin/env python3
"""Puts the android: attributes that fix_res.py had to drop from a declare-styleable back into the
generated R classes, with their real ids from android-all. Usage: fix_r.py R_DIR REMOVED_LIST ANDROID_ALL_JAR"""
import os, re, subprocess, sys

r_dir, removed_file, android_all = sys.argv[1:4]
pairs = [l.split() for l in open(removed_file) if l.strip()] if os.path.exists(removed_file) else []
if not pairs:
    sys.exit(0)
javap = subprocess.run(["javap", "-constants", "-classpath", android_all, "android.R$attr"],
                       capture_output=True, text=True).stdout
ids = {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (-?\d+);", javap)}

for root, _, files in os.walk(r_dir):
    for f in files:
        if f != "R.java":
            continue
        path = os.path.join(root, f)
        text = open(path, encoding="utf-8").read()
        for styleable, attr in pairs:
            arr = re.search(r"(public static final int\[\] %s\s*=\s*\{)(.*?)(\};)" % styleable, text, re.S)
            if not arr or attr not in ids:
                continue
            old = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", arr.group(2))]
            new = sorted(old + [ids[attr]])
            text = text[: arr.start(2)] + "\n            " + ", ".join("0x%08x" % x for x in new) + "\n        " + text[arr.end(2):]

            def renumber(m):
                return "%s%d;" % (m.group(1), new.index(old[int(m.group(2))]))

            text = re.sub(r"(public static final int %s_\w+\s*=\s*)(\d+);" % styleable, renumber, text)
            anchor = re.search(r"public static final int %s_\w+\s*=\s*\d+;" % styleable, text)
            line = "public static final int %s_android_%s = %d;\n        " % (styleable, attr, new.index(ids[attr]))
            text = text[: anchor.start()] + line + text[anchor.start():]
        open(path, "w", encoding="utf-8").write(text)
