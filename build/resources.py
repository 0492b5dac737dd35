#!/usr/bin/env python3
"""Compiles src/main/res and the resources of the AARs with Debian's aapt (v1, API 29
framework-res) into target/res/resources.ap_ and the R classes into target/generated-sources/r.
The AARs' res folders are copied to .build-cache/res with the rewrites aapt v1 needs (attributes
newer than API 29 dropped, -v30+ folders dropped, <id>/<macro>/percent dimens rewritten). The
app package gets aapt's R of the whole table; the other packages whose R the code imports get the
app's own resources; each library package gets an R made from its own R.txt with the app's ids,
the newer android attributes put back into its styleable arrays with their real ids."""
import glob, hashlib, os, re, shutil, subprocess, sys

import public_ids

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
CACHE = os.path.join(ROOT, '.build-cache')
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'soft.dev.shengqu'
# Packages whose R the app's code imports to reach the app's own merged ids.
APP_R_PACKAGES = [
    'soft.dev.shengqu.account', 'soft.dev.shengqu.common', 'soft.dev.shengqu.conversation',
    'soft.dev.shengqu.publish', 'soft.dev.shengqu.pub', 'soft.dev.shengqu.share',
    'soft.dev.shengqu.longlink', 'soft.dev.zchat.audio', 'com.yalantis.ucrop',
    'com.luck.picture.lib', 'com.bumptech.glide', 'com.vector.update_app',
    'com.afollestad.materialdialogs', 'com.velsavik.audiovisualize',
]
NEWER_ANDROID_ATTRS = {'lStar': 0x01010647}   # android.R.attr ids above API 29


def sh(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit(f'resources.py: {cmd[0]} failed\n{r.stdout[-6000:]}\n{r.stderr[-6000:]}')
    return r.stdout


def framework_attrs():
    out = sh('aapt', 'dump', 'resources', FRAMEWORK)
    return set(re.findall(r'android:attr/(\w+):', out))


MACROS = {}


def inline_macros(text):
    return re.sub(r'@macro/(\w+)', lambda m: MACROS[m.group(1)], text)


def rewrite_values(text, known):
    def bad(name):
        return name not in known
    text = inline_macros(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text))
    text = re.sub(r'\s*<attr (?:format="[^"]*" )?name="android:(\w+)"[^>]*/>',
                  lambda m: '' if bad(m.group(1)) else f'<attr name="android:{m.group(1)}"/>', text)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: '' if bad(m.group(1)) else m.group(0), text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    return text


def rewrite_xml(text, known):
    text = inline_macros(text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', text)
    return text.replace('"@id/', '"@+id/')


def library_res(aars, known):
    out = os.path.join(CACHE, 'res')
    stamp = os.path.join(out, 'stamp')
    digest = hashlib.sha256(open(__file__, 'rb').read() + open(os.path.join(CACHE, 'deps.stamp'), 'rb').read()).hexdigest()
    dirs = [os.path.join(out, os.path.basename(a)) for a in aars]
    if os.path.exists(stamp) and open(stamp).read() == digest:
        return [d for d in dirs if os.path.isdir(d)]
    shutil.rmtree(out, ignore_errors=True)
    for f in glob.glob(os.path.join(CACHE, 'aars', '*', 'res', 'values*', '*.xml')):
        MACROS.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
    for _ in range(5):
        for k, v in MACROS.items():
            MACROS[k] = inline_macros(v) if '@macro/' in v else v
    for aar in aars:
        src = os.path.join(aar, 'res')
        for d in sorted(os.listdir(src)):
            m = re.search(r'-v(\d+)$', d)
            if m and int(m.group(1)) >= 30:
                continue
            for f in os.listdir(os.path.join(src, d)):
                text = open(os.path.join(src, d, f), encoding='utf-8', errors='surrogateescape').read() \
                    if f.endswith('.xml') else None
                dest = os.path.join(out, os.path.basename(aar), d, f)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                if text is None:
                    shutil.copy(os.path.join(src, d, f), dest)
                    continue
                text = rewrite_values(text, known) if d.startswith('values') else rewrite_xml(text, known)
                open(dest, 'w', encoding='utf-8', errors='surrogateescape').write(text)
    open(stamp, 'w').write(digest)
    return [d for d in dirs if os.path.isdir(d)]


def aar_package(aar):
    m = re.search(r'package="([^"]+)"', open(os.path.join(aar, 'AndroidManifest.xml')).read())
    return m.group(1)


def parse_rtxt(path):
    """R.txt rows: (type, javatype, name, value)."""
    rows = []
    for line in open(path):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            rows.append((parts[1], parts[0], parts[2], parts[3]))
    return rows


def app_styleables(rows):
    """The app table's styleables: name -> [(child, attr id)], in array order."""
    arrays, out = {}, {}
    for rtype, jtype, name, value in rows:
        if rtype == 'styleable' and jtype == 'int[]':
            arrays[name] = [int(v, 16) for v in value.strip('{} ').split(',') if v.strip()]
    for rtype, jtype, name, value in rows:
        if rtype == 'styleable' and jtype == 'int':
            owner = max((a for a in arrays if name.startswith(a + '_')), key=len, default=None)
            if owner is not None:
                out.setdefault(owner, []).append((name[len(owner) + 1:], arrays[owner][int(value)]))
    return out


def write_r(package, entries, styleables, out_dir):
    """entries: {type: {name: value}}; styleables: {name: [(child, attr id)]}."""
    lines = [f'package {package};', '', 'public final class R {']
    for rtype in sorted(entries):
        lines.append(f'  public static final class {rtype} {{')
        for name, value in sorted(entries[rtype].items()):
            lines.append(f'    public static final int {name} = {value};')
        lines.append('  }')
    if styleables:
        lines.append('  public static final class styleable {')
        for name, children in sorted(styleables.items()):
            children = sorted(children, key=lambda c: c[1])
            lines.append(f'    public static final int[] {name} = {{ {", ".join(hex(i) for _, i in children)} }};')
            for idx, (child, _) in enumerate(children):
                lines.append(f'    public static final int {name}_{child} = {idx};')
        lines.append('  }')
    lines.append('}')
    path = os.path.join(out_dir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(lines) + '\n')


def library_r(aar, package, table, styleables, out_dir, extra=None):
    """A library's R: its own R.txt symbols with the app's ids; the android attributes newer than
    API 29 that aapt v1 dropped go back into its styleable arrays with their real ids."""
    entries, own = {t: dict(v) for t, v in (extra or {}).items()}, {}
    rows = parse_rtxt(os.path.join(aar, 'R.txt'))
    arrays = {n for t, j, n, _ in rows if t == 'styleable' and j == 'int[]'}
    for rtype, jtype, name, _ in rows:
        if rtype != 'styleable':
            if (rtype, name) in table:
                entries.setdefault(rtype, {})[name] = table[(rtype, name)]
        elif jtype == 'int[]':
            own.setdefault(name, list(styleables.get(name, [])))
    for rtype, jtype, name, _ in rows:
        if rtype == 'styleable' and jtype == 'int':
            owner = max((a for a in arrays if name.startswith(a + '_')), key=len, default=None)
            child = name[len(owner) + 1:] if owner else ''
            if child.startswith('android_') and child[8:] in NEWER_ANDROID_ATTRS:
                own[owner].append((child, NEWER_ANDROID_ATTRS[child[8:]]))
    write_r(package, entries, own, out_dir)


def main():
    known = framework_attrs()
    aars = sorted(d for d in glob.glob(os.path.join(CACHE, 'aars', '*')) if os.path.isdir(os.path.join(d, 'res')))
    lib_dirs = library_res(aars, known)
    public_ids.main()
    res_out = os.path.join(TARGET, 'res')
    r_out = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(res_out, exist_ok=True)
    os.makedirs(r_out, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for d in lib_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-F', os.path.join(res_out, 'resources.ap_'), '-J', r_out, '--output-text-symbols', res_out]
    sh(*cmd)
    rows = parse_rtxt(os.path.join(res_out, 'R.txt'))
    table = {(t, n): v for t, j, n, v in rows if j == 'int'}
    styleables = app_styleables(rows)
    own = {}
    for rtype, name in public_ids.written():
        if (rtype, name) in table:
            own.setdefault(rtype, {})[name] = table[(rtype, name)]
    own_styleables = {}   # the styleables and attrs that the app's own values declare
    for f in glob.glob(os.path.join(ROOT, 'src', 'main', 'res', 'values*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        own_styleables.update((n, styleables[n]) for n in re.findall(r'<declare-styleable\s+name="(\w+)"', text) if n in styleables)
        own.setdefault('attr', {}).update((n, table[('attr', n)]) for n in re.findall(r'<attr\s+name="(\w+)"', text) if ('attr', n) in table)
    for package in APP_R_PACKAGES:   # the app's own resources, under the names the code imports
        write_r(package, own, own_styleables, r_out)
    for aar in aars:   # a library's own symbols (and the app's, where the code imports its R too)
        if os.path.exists(os.path.join(aar, 'R.txt')) and os.path.getsize(os.path.join(aar, 'R.txt')):
            package = aar_package(aar)
            if package != APP_PACKAGE:
                library_r(aar, package, table, styleables, r_out, own if package in APP_R_PACKAGES else None)


if __name__ == '__main__':
    main()
