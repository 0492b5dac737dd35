#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every resource written under src/main/res is pinned to
the id that the first commit's R$*.java tables (package 0x7f) or build/literal-ids.txt give it,
so that numeric ids in the code keep their values."""
import glob, os, re

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(ROOT, 'src', 'main', 'res')


def known_ids():
    ids = {}
    for f in glob.glob(os.path.join(ROOT, 'src', 'main', 'java', '**', 'R$*.java'), recursive=True):
        rtype = os.path.basename(f)[2:-5]
        for name, value in re.findall(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', open(f, encoding='utf-8').read()):
            ids[(rtype, name)] = int(value, 0)
    for line in open(os.path.join(ROOT, 'build', 'literal-ids.txt'), encoding='utf-8'):
        line = line.split('#')[0].split()
        if len(line) == 3:
            ids[(line[0], line[1])] = int(line[2], 0)
    return ids


def written():
    found = set()
    for d in glob.glob(os.path.join(RES, '*')):
        kind = os.path.basename(d).split('-')[0]
        for f in glob.glob(os.path.join(d, '*')):
            text = open(f, encoding='utf-8', errors='ignore').read() if f.endswith('.xml') else ''
            if kind == 'values':
                if os.path.basename(f) == 'public.xml':
                    continue
                for tag, name in re.findall(r'<(string|color|dimen|style|plurals|string-array|integer-array|array|bool|integer)\s+name="([^"]+)"', text):
                    tag = 'array' if tag.endswith('array') else tag
                    found.add((tag, name.replace('.', '_')))
                for rtype, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                    found.add((rtype, name))
            else:
                found.add((kind, os.path.basename(f).split('.')[0]))
            found.update(('id', n) for n in re.findall(r'@\+id/(\w+)', text))
    return found


def main():
    ids = known_ids()
    rows = sorted((t, n, ids[(t, n)]) for t, n in written() if (t, n) in ids)
    by_name = {(t, n.replace('_', '.')): None for t, n, _ in rows}
    styles = {}
    for f in glob.glob(os.path.join(RES, 'values*', '*.xml')):
        for name in re.findall(r'<style\s+name="([^"]+)"', open(f, encoding='utf-8').read()):
            styles[name.replace('.', '_')] = name
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- Written by build/public_ids.py from the R$*.java tables and build/literal-ids.txt. -->',
             '<resources>']
    for t, n, v in rows:
        if t == 'id':
            lines.append(f'    <item type="id" name="{n}" />')
        name = styles.get(n, n) if t == 'style' else n
        lines.append(f'    <public type="{t}" name="{name}" id="0x{v:08x}" />')
    lines.append('</resources>')
    os.makedirs(os.path.join(RES, 'values'), exist_ok=True)
    path = os.path.join(RES, 'values', 'public.xml')
    text = '\n'.join(lines) + '\n'
    if not os.path.exists(path) or open(path, encoding='utf-8').read() != text:
        open(path, 'w', encoding='utf-8').write(text)


if __name__ == '__main__':
    main()
