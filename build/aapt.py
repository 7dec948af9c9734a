#!/usr/bin/env python3
"""Compiles src/main/res with Debian's aapt (v1) beside the AARs' resources.

Every resource that src/main/res defines is pinned to its id in the committed R.java, so the
committed R classes stay valid; aapt writes the libraries' R classes, and the AARs' classes are
unpacked into target/classes. Robolectric finds the result through test_config.properties."""
import glob, os, re, shutil, subprocess, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
tgt = os.path.join(base, 'target')
classes = os.path.join(tgt, 'classes')
gen = os.path.join(tgt, 'generated-sources', 'r')
res = os.path.join(tgt, 'res')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
os.makedirs(classes, exist_ok=True)

# Unpack each AAR: classes to target/classes, res/ and manifest package to aapt.
lib_res, packages = [], []
for aar in sorted(glob.glob(os.path.join(tgt, 'aar', '*.aar'))):
    out = os.path.join(tgt, 'aar-x', os.path.basename(aar)[:-4])
    shutil.rmtree(out, ignore_errors=True)
    zipfile.ZipFile(aar).extractall(out)
    for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF')])
    if glob.glob(os.path.join(out, 'res', '*', '*')):
        lib_res.append(os.path.join(out, 'res'))
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read())
    if pkg and pkg.group(1) not in packages:
        packages.append(pkg.group(1))

# The committed R.java: type -> {name: id}.
ids = {}
rtype = None
for line in open(os.path.join(base, 'src/main/java/com/fenvarix/helenshaven/R.java')):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        rtype = m.group(1)
    m = re.match(r'\s*public static final int (\w+) = (\d+);', line)
    if m and rtype != 'styleable':
        ids.setdefault(rtype, {})[m.group(1)] = int(m.group(2))


def defined(res_dirs):
    """(type, name) of every resource the folders define."""
    found = set()
    for d in res_dirs:
        for folder in os.listdir(d):
            kind = folder.split('-')[0]
            for f in glob.glob(os.path.join(d, folder, '*')):
                name = os.path.basename(f).split('.')[0]
                if kind != 'values':
                    found.add((kind, name))
                    if kind == 'layout':
                        found.update(('id', i) for i in re.findall(r'@\+id/(\w+)', open(f, errors='ignore').read()))
                    continue
                text = open(f, errors='ignore').read()
                for tag, attrs in re.findall(r'<([\w-]+)\s([^>]*?name="[^"]+"[^>]*)>', text):
                    name = re.search(r'\bname="([^"]+)"', attrs).group(1)
                    typ = re.search(r'\btype="([^"]+)"', attrs)
                    kind2 = {'declare-styleable': None, 'public': None, 'eat-comment': None, 'enum': None, 'flag': None,
                             'string-array': 'array', 'integer-array': 'array', 'array': 'array',
                             'item': typ.group(1) if typ else None}.get(tag, tag)
                    if kind2:
                        found.add((kind2, name.replace('.', '_').replace(':', '_')))
    return found


shutil.rmtree(res, ignore_errors=True)
shutil.copytree(os.path.join(base, 'src', 'main', 'res'), res)
own = defined([res])
pins, id_items = [], []
for typ, name in sorted(own):
    if name in ids.get(typ, {}):
        pins.append((typ, name, ids[typ][name]))
        if typ == 'id':
            id_items.append(name)
type_ids = {t: (min(v.values()) >> 16) & 0xff for t, v in ids.items() if v}
# Types that only the libraries have each need one pinned entry at a type id R.java leaves free.
libs = defined(lib_res)
free = [0x04, 0x0a, 0x0d, 0x0e, 0x10, 0x14, 0x16, 0x17, 0x18, 0x19, 0x1a]
for typ in sorted({t for t, _ in libs} - set(type_ids)):
    tid = 0x0b if typ == 'integer' else next(f for f in free if f not in type_ids.values())
    type_ids[typ] = tid
    pins.append((typ, sorted(n for t, n in libs if t == typ)[0], 0x7f000000 | tid << 16))
# Types R.java has but src/main/res does not define pin one library entry after its highest id.
for typ in set(t for t, _ in libs) & set(ids) - set(t for t, _, _ in pins):
    pins.append((typ, sorted(n for t, n in libs if t == typ)[0], max(ids[typ].values()) + 1))
with open(os.path.join(res, 'values', 'public.xml'), 'w') as f:
    f.write('<resources>\n')
    f.writelines('    <item type="id" name="%s"/>\n' % n for n in id_items)
    f.writelines('    <public type="%s" name="%s" id="0x%08x"/>\n' % p for p in pins)
    f.write('</resources>\n')

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-S', res]
for d in lib_res:
    cmd += ['-S', d]
cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk', '--extra-packages', ':'.join(packages),
        '-J', gen, '-F', os.path.join(tgt, 'app.apk')]
subprocess.run(cmd, check=True)
for committed in ['com/fenvarix/helenshaven/R.java', 'me/dm7/barcodescanner/zbar/R.java']:
    if os.path.exists(os.path.join(gen, committed)):
        os.remove(os.path.join(gen, committed))
os.makedirs(os.path.join(classes, 'com', 'android', 'tools'), exist_ok=True)
with open(os.path.join(classes, 'com', 'android', 'tools', 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.fenvarix.helenshaven\n'
            % (os.path.join(tgt, 'app.apk'), manifest))
