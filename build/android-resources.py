#!/usr/bin/env python3
"""Android resource step of the Maven build (no Gradle here).

Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path,
makes aapt 1 (Debian) read the libraries' res, links them with the app's res into the resource
apk that Robolectric loads, and writes an R class for the app and for each library package.
Usage: android-resources.py <target dir> <framework-res.apk>
"""
import os, re, shutil, subprocess, sys, zipfile

target, framework = sys.argv[1], sys.argv[2]
root = os.getcwd()
manifest = os.path.join(root, "src/main/AndroidManifest.xml")
app_res = os.path.join(root, "src/main/res")
assets = os.path.join(root, "src/main/assets")
apk = os.path.join(target, "app.ap_")
classes = os.path.join(target, "classes")
test_classes = os.path.join(target, "test-classes")


def newest(path):
    t = os.path.getmtime(path) if os.path.exists(path) else 0
    for d, _, files in os.walk(path):
        for f in files:
            t = max(t, os.path.getmtime(os.path.join(d, f)))
    return t


inputs = [manifest, app_res, assets, __file__, os.path.join(root, "pom.xml"), os.path.join(target, "aar")]
if os.path.exists(apk) and os.path.getmtime(apk) > max(newest(p) for p in inputs):
    sys.exit(0)


def unpack_jar(jar, into):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith("/") or n == "META-INF/MANIFEST.MF" or re.match(r"META-INF/.*\.(SF|RSA|DSA)$", n):
                continue
            z.extract(n, into)


def unpack_aars(folder, into, res_dirs, packages):
    if not os.path.isdir(folder):
        return
    for aar in sorted(os.listdir(folder)):
        if not aar.endswith(".aar"):
            continue
        d = os.path.join(target, "aar-x", aar[:-4])
        shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(folder, aar)) as z:
            z.extractall(d)
        for jar in [os.path.join(d, "classes.jar")] + [os.path.join(d, "libs", j) for j in sorted(os.listdir(os.path.join(d, "libs")))] if os.path.isdir(os.path.join(d, "libs")) else [os.path.join(d, "classes.jar")]:
            if os.path.exists(jar):
                unpack_jar(jar, into)
        rtxt = os.path.join(d, "R.txt")
        if res_dirs is not None and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read()).group(1)
            packages[pkg] = rtxt
            if os.path.isdir(os.path.join(d, "res")):
                res_dirs.append(os.path.join(d, "res"))


def rewrite_res(res):
    """What aapt 1 can't read in newer library res, written the way it can."""
    for q in os.listdir(res):
        m = re.search(r"-v(\d+)$", q)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, q))
    macros = {}
    for d, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(d, f), encoding="utf-8").read()):
                macros[m.group(1)] = m.group(2).strip()
    for d, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(d, f)
            s = o = open(p, encoding="utf-8").read()
            s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", s)
            for _ in range(3):
                s = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], s)
            s = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', s)
            s = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', s)
            s = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            s = re.sub(r'\s(android:)?lStar="[^"]*"', "", s) if "/color" in d else s
            if os.path.basename(d).startswith("layout"):
                s = s.replace('"@id/', '"@+id/')
            s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"/>', r'<attr name="\1"/>', s)
            if s != o:
                open(p, "w", encoding="utf-8").write(s)


res_dirs, packages = [], {}
unpack_aars(os.path.join(target, "aar", "main"), classes, res_dirs, packages)
unpack_aars(os.path.join(target, "aar", "test"), test_classes, None, None)
for r in res_dirs:
    rewrite_res(r)

gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ["aapt", "package", "-f", "-m", "-M", manifest, "-S", app_res]
for r in res_dirs:
    cmd += ["-S", r]
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["--auto-add-overlay", "-I", framework, "-J", gen, "--output-text-symbols", gen, "-F", apk]
subprocess.run(cmd, check=True)

# One R per library package, with the symbols of its R.txt and the values linked above.
values = {}
for line in open(os.path.join(gen, "R.txt"), encoding="utf-8"):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    values[(typ, name)] = (kind, value)
for pkg, rtxt in packages.items():
    by_type = {}
    for line in open(rtxt, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in values:
            by_type.setdefault(parts[1], []).append(parts[2])
    out = ["package %s;\n\npublic final class R {" % pkg]
    for typ in sorted(by_type):
        out.append("  public static final class %s {" % typ)
        for name in by_type[typ]:
            kind, value = values[(typ, name)]
            out.append("    public static %s %s %s = %s;" % ("final" if kind == "int" else "", kind, name, value.replace("{", "{").strip()))
        out.append("  }")
    out.append("}\n")
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write("\n".join(out))

sources = [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs if f.endswith(".java")]
subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", classes] + sources, check=True)

# How Robolectric finds the app without Gradle.
cfg = os.path.join(test_classes, "com", "android", "tools")
os.makedirs(cfg, exist_ok=True)
open(os.path.join(cfg, "test_config.properties"), "w").write(
    "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.alrolio\n" % (manifest, apk))
