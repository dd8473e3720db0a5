#!/usr/bin/env python3
"""Android side of the Maven build, run in generate-sources.

Unzips every AAR that maven-dependency-plugin copied (target/aar/main for the app, target/aar/all for
app and tests) and its classes into target/classes or target/test-classes, links src/main/res with the
AARs' resources through Debian's aapt into R.java and a resource apk, and writes the
test_config.properties through which Robolectric finds the manifest and the resources.

Its argument is the build directory (target).
"""
import os, re, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = sys.argv[1]
main_aars = set(os.listdir(os.path.join(target, "aar", "main")))
res_dirs, packages = [], []
for name in sorted(os.listdir(os.path.join(target, "aar", "all"))):
    out = os.path.join(target, "aar", "unpacked", name[:-4])
    classes = os.path.join(target, "classes" if name in main_aars else "test-classes")
    if not os.path.isdir(out):
        with zipfile.ZipFile(os.path.join(target, "aar", "all", name)) as aar:
            aar.extractall(out)
        for folder, _, files in os.walk(out):
            for jar in files:
                if jar.endswith(".jar"):
                    with zipfile.ZipFile(os.path.join(folder, jar)) as z:
                        z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")
                                               or n.endswith(".kotlin_module") or "services/" in n])
        # aapt v1 does not know the <id name="x"/> shorthand
        for folder, _, files in os.walk(os.path.join(out, "res")):
            for xml in files:
                path = os.path.join(folder, xml)
                if os.path.basename(folder).startswith("values"):
                    with open(path, encoding="utf-8") as f:
                        text = f.read()
                    fixed = re.sub(r"<id name=", '<item type="id" name=', text)
                    if fixed != text:
                        with open(path, "w", encoding="utf-8") as f:
                            f.write(fixed)
    if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
        res_dirs.append(os.path.join(out, "res"))
    if os.path.exists(os.path.join(out, "R.txt")):
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))

manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
assets = os.path.join(root, "src", "main", "assets")
apk = os.path.join(target, "resources.ap_")
r_dir = os.path.join(target, "generated-sources", "r")
os.makedirs(r_dir, exist_ok=True)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", os.path.join(target, "framework"),
           "-J", r_dir, "-F", apk, "-S", os.path.join(root, "src", "main", "res")]
for res in res_dirs:
    command += ["-S", res]
if os.path.isdir(assets):
    command += ["-A", assets]
command += ["--extra-packages", ":".join(sorted(set(packages)))]
subprocess.run(command, check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write(f"android_merged_manifest={manifest}\nandroid_merged_assets={assets}\nandroid_resource_apk={apk}\n")
