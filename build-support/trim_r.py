#!/usr/bin/env python3
"""Rewrites each library R.java that aapt wrote to hold only the symbols of that library's R.txt
(aapt writes every symbol into every package). Usage: trim_r.py R_DIR AAR_DIR APP_PKG"""
import os, re, sys

r_dir, aar_dir, app_pkg = sys.argv[1:4]


def parse(path):
    text = open(path, encoding="utf-8").read()
    text = re.sub(r"/\*.*?\*/", "", text, flags=re.S)
    fields = {}
    parts = re.split(r"public static final class (\w+)\s*\{", text)
    for kind, body in zip(parts[1::2], parts[2::2]):
        for m in re.finditer(r"public static final int(\[\])?\s+(\w+)\s*=\s*(.*?);", body, re.S):
            fields[(kind, m.group(2))] = (bool(m.group(1)), " ".join(m.group(3).split()))
    return fields


for name in sorted(os.listdir(aar_dir)):
    d = os.path.join(aar_dir, name)
    manifest, rtxt = os.path.join(d, "AndroidManifest.xml"), os.path.join(d, "R.txt")
    if not (os.path.exists(manifest) and os.path.exists(rtxt)):
        continue
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    if not m or m.group(1) == app_pkg:
        continue
    pkg = m.group(1)
    path = os.path.join(r_dir, *pkg.split("."), "R.java")
    if not os.path.exists(path):
        continue
    fields = parse(path)
    kinds = {}
    for line in open(rtxt, encoding="utf-8"):
        p = line.split()
        if len(p) >= 3:
            kinds.setdefault(p[1], []).append((p[0] == "int[]", p[2]))
    out = ["package %s;\n\npublic final class R {" % pkg]
    for kind, syms in kinds.items():
        out.append("    public static final class %s {" % kind)
        for is_array, sym in syms:
            value = fields.get((kind, sym), (is_array, "{ }" if is_array else "0"))[1]
            out.append("        public static final int%s %s = %s;" % ("[]" if is_array else "", sym, value))
        out.append("    }")
    out.append("}\n")
    open(path, "w", encoding="utf-8").write("\n".join(out))
