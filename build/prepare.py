#!/usr/bin/env python3
"""Prepares a Maven build: resolves the Android libraries (deps.py), copies the sources that are
in the build into target/src-main (src/main/java less the patterns of build/excluded.txt), and
compiles the resources with aapt (resources.py)."""
import fnmatch, os, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
sys.path.insert(0, os.path.join(ROOT, 'build'))


def excluded_patterns():
    pats = []
    for line in open(os.path.join(ROOT, 'build', 'excluded.txt'), encoding='utf-8'):
        line = line.split('#')[0].strip()
        if line:
            pats.append(line)
    return pats


def sync_sources():
    src = os.path.join(ROOT, 'src', 'main', 'java')
    dst = os.path.join(ROOT, 'target', 'src-main')
    pats = excluded_patterns()
    wanted = set()
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if not any(fnmatch.fnmatch(rel, p) for p in pats):
                wanted.add(rel)
    removed = False
    for d, _, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), dst)
            if rel not in wanted:
                os.remove(os.path.join(d, f))
                removed = True
    if removed:   # no class of a file that left the build may stay behind for the compilers
        shutil.rmtree(os.path.join(ROOT, 'target', 'classes'), ignore_errors=True)
    for rel in wanted:
        s, t = os.path.join(src, rel), os.path.join(dst, rel)
        if not os.path.exists(t) or os.path.getmtime(t) < os.path.getmtime(s) or os.path.getsize(t) != os.path.getsize(s):
            os.makedirs(os.path.dirname(t), exist_ok=True)
            shutil.copy2(s, t)


if __name__ == '__main__':
    import deps, resources
    deps.main()
    sync_sources()
    resources.main()
