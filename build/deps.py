#!/usr/bin/env python3
"""Resolves the Android libraries listed in build/libraries.txt the way Gradle does (the highest
requested version wins, POM constraints and BOM imports count, exclusions are honoured), fetches
their POMs and files with mvn, and merges every jar and every AAR's classes.jar and libs/*.jar
into .build-cache/android-libs.jar, the one system-scope dependency the pom names. The AARs' res
folders and R.txt files are unpacked beside it for aapt (build/resources.py).
Cached by a hash of its input; run before Maven resolves the project."""
import hashlib, io, json, os, re, shutil, subprocess, sys, tempfile, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
CACHE = os.path.join(ROOT, '.build-cache')
REPO = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'


# Old support-library classes that arouter-api, material-dialogs 0.9, SmartRefreshLayout and
# materialprogressbar still name, and the AndroidX
# classes that took their place (what Jetifier does for Gradle builds); com.android.support itself is
# not resolved.
JETIFY = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/v4/app/ActivityCompat', 'androidx/core/app/ActivityCompat'),
    ('android/support/v4/app/ActivityOptionsCompat', 'androidx/core/app/ActivityOptionsCompat'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/content/res/ResourcesCompat', 'androidx/core/content/res/ResourcesCompat'),
    ('android/support/v4/graphics/drawable/DrawableCompat', 'androidx/core/graphics/drawable/DrawableCompat'),
    ('android/support/v4/util/SimpleArrayMap', 'androidx/collection/SimpleArrayMap'),
    # material-dialogs' progress bar (me.zhanghai materialprogressbar)
    ('android/support/v4/view/animation/PathInterpolatorCompat', 'androidx/core/view/animation/PathInterpolatorCompat'),
    ('android/support/v7/widget/AppCompatEditText', 'androidx/appcompat/widget/AppCompatEditText'),
    ('android/support/v7/widget/', 'androidx/recyclerview/widget/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/graphics/ColorUtils', 'androidx/core/graphics/ColorUtils'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android.support.v4.app.Fragment', 'androidx.fragment.app.Fragment'),
]
# Annotation processors that name support-library classes; each is installed jetified into the local
# repository as <artifact>-jetified, with the original's dependencies, for the pom's kapt execution.
PROCESSORS = [('com.alibaba', 'arouter-compiler', '1.5.2')]


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool."""
    if b'android/support/' not in data and b'android.support.' not in data:
        return data
    out, i = [data[:10]], 10
    count = int.from_bytes(data[8:10], 'big')
    n = 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + length].decode('utf-8', 'surrogatepass')
            for old, new in JETIFY:
                text = text.replace(old, new)
            raw = text.encode('utf-8', 'surrogatepass')
            out.append(bytes([1]) + len(raw).to_bytes(2, 'big') + raw)
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 9: 5, 10: 5, 11: 5, 12: 5,
                    17: 5, 18: 5, 15: 4}[tag]
            out.append(data[i:i + size])
            i += size
            if tag in (5, 6):
                n += 1
        n += 1
    out.append(data[i:])
    return b''.join(out)


def read_list():
    coords = []
    for line in open(os.path.join(ROOT, 'build', 'libraries.txt')):
        line = line.split('#')[0].strip()
        if line:
            coords.append(line)
    return coords


def path(g, a, v, ext):
    return os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}.{ext}')


def fetch(items):
    """items: set of (g, a, v, ext); downloads the missing ones with one mvn run."""
    missing = sorted(i for i in items if not os.path.exists(path(*i)))
    if not missing:
        return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>{e}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v, e in missing)
    pom = ('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
           '<groupId>local</groupId><artifactId>fetch</artifactId><version>1</version>'
           f'<dependencies>{deps}</dependencies></project>')
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, 'pom.xml'), 'w') as f:
            f.write(pom)
        r = subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(d, 'pom.xml'),
                            'dependency:resolve', '-DexcludeTransitive=true'],
                           capture_output=True, text=True)
        if r.returncode:
            sys.exit('deps.py: mvn could not fetch\n' + r.stdout[-4000:] + r.stderr[-2000:])


def text(el, name, props=None):
    x = el.find(NS + name)
    return interp(x.text.strip(), props) if x is not None and x.text else None


def interp(s, props):
    if props is None or s is None:
        return s
    for _ in range(10):
        n = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        if n == s:
            break
        s = n
    return s


POMS = {}


def model(g, a, v):
    """Effective (props, dependencyManagement, dependencies, packaging) of a POM, parents merged."""
    key = (g, a, v)
    if key in POMS:
        return POMS[key]
    fetch({(g, a, v, 'pom')})
    root = ET.parse(path(g, a, v, 'pom')).getroot()
    props, dm, deps = {}, {}, []
    parent = root.find(NS + 'parent')
    if parent is not None:
        pg, pa, pv = (text(parent, t) for t in ('groupId', 'artifactId', 'version'))
        pp, pdm, pdeps, _ = model(pg, pa, pv)
        props.update(pp)
        dm.update(pdm)
        deps.extend(pdeps)
    props.update({'project.groupId': g, 'project.artifactId': a, 'project.version': v,
                  'pom.version': v, 'version': v, 'groupId': g})
    if parent is not None:
        props['project.parent.version'] = text(parent, 'version')
    pe = root.find(NS + 'properties')
    if pe is not None:
        for p in pe:
            props[p.tag.replace(NS, '')] = (p.text or '').strip()
    for d in root.findall(f'{NS}dependencyManagement/{NS}dependencies/{NS}dependency'):
        dg, da, dv = (text(d, t, props) for t in ('groupId', 'artifactId', 'version'))
        if text(d, 'scope', props) == 'import':
            _, idm, _, _ = model(dg, da, dv)
            for k, val in idm.items():
                dm.setdefault(k, val)
        else:
            dm[(dg, da)] = dv
    for d in root.findall(f'{NS}dependencies/{NS}dependency'):
        dg, da = text(d, 'groupId', props), text(d, 'artifactId', props)
        ex = {(text(e, 'groupId'), text(e, 'artifactId')) for e in d.findall(f'{NS}exclusions/{NS}exclusion')}
        deps.append(dict(g=dg, a=da, v=text(d, 'version', props), scope=text(d, 'scope', props) or 'compile',
                         optional=text(d, 'optional', props) == 'true', type=text(d, 'type', props) or 'jar',
                         classifier=text(d, 'classifier', props), ex=ex))
    packaging = text(root, 'packaging', props) or 'jar'
    for d in deps:
        if not d['v']:
            d['v'] = dm.get((d['g'], d['a']))
    POMS[key] = (props, dm, deps, packaging)
    return POMS[key]


def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            low = p.lower()
            rank = {'alpha': 0, 'beta': 0, 'rc': 0}.get(re.sub(r'\d+', '', low), 1)
            out.append((0 if rank == 0 else 1, 0, low))
    out.append((1, 0, ''))
    return out


def clean(v):
    m = re.match(r'^\[([^,\]]+)\]$', v or '')
    if m:
        return m.group(1)
    m = re.match(r'^[\[(]([^,]*),', v or '')
    if m and m.group(1):
        return m.group(1)
    return v


def resolve(top):
    requested = {}
    for c in top:
        g, a, v = c.split(':')[:3]
        requested.setdefault((g, a), set()).add(v)
    while True:
        chosen = {k: max(vs, key=vkey) for k, vs in requested.items()}
        new = {k: set(vs) for k, vs in requested.items()}
        seen, stack = set(), [((c.split(':')[0], c.split(':')[1]), frozenset()) for c in top]
        while stack:
            ga, ex = stack.pop()
            if (ga, ex) in seen:
                continue
            seen.add((ga, ex))
            _, dm, deps, _ = model(ga[0], ga[1], chosen[ga])
            for (cg, ca), cv in dm.items():   # constraints of a module in the graph
                if (cg, ca) in chosen and cv and not cv.startswith('$'):
                    new[(cg, ca)].add(clean(cv))
            for d in deps:
                if d['scope'] not in ('compile', 'runtime') or d['optional'] or not d['v']:
                    continue
                k = (d['g'], d['a'])
                if k in ex or (d['g'], '*') in ex or d['g'] == 'com.android.support':
                    continue
                new.setdefault(k, set()).add(clean(d['v']))
                if k in chosen:
                    stack.append((k, ex | frozenset(d['ex'])))
        if new == requested and all(k in chosen for k in new):
            reached = {ga for ga, _ in seen}
            return {k: v for k, v in chosen.items() if k in reached}
        requested = new


def jetified_processors():
    for g, a, v in PROCESSORS:
        jar = path(g, f'{a}-jetified', v, 'jar')
        if os.path.exists(jar):
            continue
        fetch({(g, a, v, 'pom'), (g, a, v, 'jar')})
        os.makedirs(os.path.dirname(jar), exist_ok=True)
        with zipfile.ZipFile(path(g, a, v, 'jar')) as src, zipfile.ZipFile(jar + '.tmp', 'w', zipfile.ZIP_DEFLATED) as dst:
            for info in src.infolist():
                data = src.read(info.filename)
                dst.writestr(info.filename, jetify(data) if info.filename.endswith('.class') else data)
        pom = open(path(g, a, v, 'pom')).read().replace(f'<artifactId>{a}</artifactId>', f'<artifactId>{a}-jetified</artifactId>', 1)
        open(path(g, f'{a}-jetified', v, 'pom'), 'w').write(pom)
        os.replace(jar + '.tmp', jar)


def main():
    jetified_processors()
    top = read_list()
    script = open(os.path.abspath(__file__), 'rb').read()
    digest = hashlib.sha256(script + '\n'.join(top).encode()).hexdigest()[:16]
    stamp = os.path.join(CACHE, 'deps.stamp')
    out = os.path.join(CACHE, 'android-libs.jar')
    if os.path.exists(stamp) and open(stamp).read() == digest and os.path.exists(out):
        return
    chosen = resolve(top)
    files = {}
    for (g, a), v in chosen.items():
        packaging = model(g, a, v)[3]
        ext = {'bundle': 'jar', 'pom': None}.get(packaging, packaging)
        if ext:
            files[(g, a, v)] = ext
    fetch({(g, a, v, e) for (g, a, v), e in files.items()})
    aar_dir = os.path.join(CACHE, 'aars')
    shutil.rmtree(aar_dir, ignore_errors=True)
    os.makedirs(aar_dir)
    names, services = set(), {}
    tmp = out + '.tmp'
    with zipfile.ZipFile(tmp, 'w', zipfile.ZIP_DEFLATED) as jar:
        def add(zf):
            for info in zf.infolist():
                n = info.filename
                if n.endswith('/') or re.match(r'META-INF/[^/]+\.(SF|RSA|DSA)$|META-INF/MANIFEST\.MF$|module-info\.class$|.*/module-info\.class$', n):
                    continue
                if n.startswith('META-INF/services/'):
                    services.setdefault(n, []).append(zf.read(n))
                    continue
                if n in names and n.endswith('.kotlin_module'):
                    n = n[:-14] + '-%d.kotlin_module' % len(names)  # every library's Kotlin module map must be read
                if n in names:
                    continue
                names.add(n)
                data = zf.read(info.filename)
                jar.writestr(n, jetify(data) if n.endswith('.class') else data)
        for (g, a, v), ext in sorted(files.items()):
            f = path(g, a, v, ext)
            if ext == 'aar':
                with zipfile.ZipFile(f) as aar:
                    dest = os.path.join(aar_dir, f'{g}__{a}')
                    for n in aar.namelist():
                        if n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml'):
                            aar.extract(n, dest)
                    for n in aar.namelist():
                        if n == 'classes.jar' or re.match(r'libs/.*\.jar$', n):
                            add(zipfile.ZipFile(io.BytesIO(aar.read(n))))
            elif ext == 'jar':
                with zipfile.ZipFile(f) as zf:
                    add(zf)
        for n, parts in services.items():
            jar.writestr(n, b'\n'.join(p.rstrip(b'\n') for p in parts) + b'\n')
    os.replace(tmp, out)
    with open(os.path.join(CACHE, 'resolved.txt'), 'w') as f:
        f.write(''.join(f'{g}:{a}:{v}:{files.get((g, a, v), "pom")}\n' for (g, a), v in sorted(chosen.items())))
    with open(stamp, 'w') as f:
        f.write(digest)


if __name__ == '__main__':
    main()
