#!/usr/bin/env python3
"""Resource helpers for tools/android-prep.sh (Debian's aapt v1 in place of the Android Gradle plugin).

fix-aars DIR                     rewrite the AARs' aapt2-style values into what aapt1 reads
framework-stub ALL_JAR FW OUT    res of a package "android" with the attrs/colors/dimens android-all has and FW lacks
public PUBLIC RES AARS OUT       PUBLIC's pins, limited to the names that RES (folders, space-separated) or the AARs define
aar-ids AARS RES OUT             declare every @+id/x of the AARs' and the app's XML as an id item
check-r GIVEN_R R_TXT            fail when a value of the given R differs from aapt's R.txt
"""
import glob, os, re, subprocess, sys, zipfile
from collections import defaultdict

FILE_TYPES = {'anim', 'animator', 'color', 'drawable', 'font', 'interpolator', 'layout', 'menu', 'mipmap',
              'navigation', 'raw', 'transition', 'xml'}
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool', 'integer': 'integer',
              'style': 'style', 'attr': 'attr', 'array': 'array', 'string-array': 'array',
              'integer-array': 'array', 'plurals': 'plurals', 'id': 'id', 'fraction': 'fraction',
              'drawable': 'drawable'}


def xml_files(res_dir):
    return glob.glob(os.path.join(res_dir, '*', '*.xml'))


def fix_aars(aars):
    macros = {}
    files = [f for a in glob.glob(os.path.join(aars, '*')) for f in xml_files(os.path.join(a, 'res'))]
    for f in files:
        if '/values' in f:
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
                macros[m.group(1)] = m.group(2).strip()
    for f in files:
        s = open(f, encoding='utf-8').read()
        n = s
        if '/values' in os.path.dirname(f):
            n = re.sub(r'<macro name="[^"]+">.*?</macro>', '', n, flags=re.S)
            n = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', n)
            n = re.sub(r'<id name="([^"]+)"\s*>[^<]*</id>', r'<item type="id" name="\1"/>', n)
            n = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', n)
            n = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', n)
            n = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                       r'<item type="dimen" format="fraction" name="\1">\2</item>', n)
            n = re.sub(r'<overlayable.*?</overlayable>', '', n, flags=re.S)
            n = re.sub(r'<staging-public-group.*?</staging-public-group>', '', n, flags=re.S)
        for _ in range(3):
            n = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), n)
        if n != s:
            open(f, 'w', encoding='utf-8').write(n)


def framework_stub(all_jar, fw, out):
    have = defaultdict(set)
    dump = subprocess.run(['aapt', 'dump', 'resources', fw], capture_output=True, text=True).stdout
    for m in re.finditer(r'android:\^?(attr|color|dimen)(-private)?/(\w+):', dump):
        have[m.group(1)].add(m.group(3))
    want = {}
    for t in ('attr', 'color', 'dimen'):
        cls = 'android.R$' + t
        o = subprocess.run(['javap', '-constants', '-cp', all_jar, cls], capture_output=True, text=True).stdout
        for m in re.finditer(r'public static final int (\w+) = (-?\d+);', o):
            if m.group(1) not in have[t]:
                want[(t, m.group(1))] = int(m.group(2)) & 0xffffffff
    os.makedirs(os.path.join(out, 'res', 'values'), exist_ok=True)
    body, pub = [], []
    for (t, n), v in sorted(want.items(), key=lambda x: x[1]):
        if t == 'attr':
            body.append('<attr name="%s" format="reference|string|color|dimension|boolean|integer|float|fraction"/>' % n)
        elif t == 'color':
            body.append('<color name="%s">#ff000000</color>' % n)
        else:
            body.append('<dimen name="%s">0dp</dimen>' % n)
        pub.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, n, v))
    with open(os.path.join(out, 'res', 'values', 'values.xml'), 'w') as f:
        f.write('<resources>\n%s\n</resources>\n' % '\n'.join(body))
    with open(os.path.join(out, 'res', 'values', 'public.xml'), 'w') as f:
        f.write('<resources>\n%s\n</resources>\n' % '\n'.join(pub))
    with open(os.path.join(out, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')


def defined_names(res_dirs):
    names = defaultdict(set)
    for res in res_dirs:
        for d in glob.glob(os.path.join(res, '*')):
            t = os.path.basename(d).split('-')[0]
            for f in glob.glob(os.path.join(d, '*')):
                base = os.path.basename(f)
                if t in FILE_TYPES:
                    names[t].add(base.split('.')[0])
                if not base.endswith('.xml'):
                    continue
                s = open(f, encoding='utf-8', errors='replace').read()
                for m in re.finditer(r'@\+id/([\w.]+)', s):
                    names['id'].add(m.group(1))
                if t != 'values':
                    continue
                for m in re.finditer(r'<([\w-]+)\s+([^>]*?)name="([^"]+)"', s):
                    tag, attrs, name = m.group(1), m.group(2), m.group(3)
                    if tag == 'item':
                        tm = re.search(r'type="(\w+)"', attrs)
                        if tm:
                            names[tm.group(1)].add(name)
                    elif tag in VALUE_TAGS and not name.startswith('android:'):
                        names[VALUE_TAGS[tag]].add(name)
                for m in re.finditer(r'<(?:enum|flag)\s+name="(\w+)"', s):
                    names['id'].add(m.group(1))
                for m in re.finditer(r'<item\s+name="([^"]+)"\s+type="(\w+)"', s):
                    names[m.group(2)].add(m.group(1))
    return names


def public(given, res, aars, out):
    names = defined_names(res.split() + glob.glob(os.path.join(aars, '*', 'res')))
    norm = {t: {n.replace('.', '_'): n for n in ns} for t, ns in names.items()}
    kept, missing = [], defaultdict(int)
    for m in re.finditer(r'<public type="(\w+)" name="([^"]+)" id="(0x[0-9a-f]+)"', open(given).read()):
        t, n, v = m.groups()
        real = norm.get(t, {}).get(n.replace('.', '_'))
        if real:
            kept.append('    <public type="%s" name="%s" id="%s" />' % (t, real, v))
        else:
            missing[t] += 1
    with open(out, 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(kept))
    if missing:
        print('public.xml: pins of names not defined yet, left out: %s' % dict(missing))


def aar_ids(aars, res, out):
    ids = set()
    for f in glob.glob(os.path.join(aars, '*', 'res', '*', '*.xml')) + xml_files(res):
        ids.update(re.findall(r'@\+id/([\w.]+)', open(f, encoding='utf-8', errors='replace').read()))
    with open(out, 'w') as f:
        f.write('<resources>\n%s\n</resources>\n' % '\n'.join('<item type="id" name="%s"/>' % i for i in sorted(ids)))


def check_r(given, rtxt):
    have = {}
    for ln in open(rtxt):
        p = ln.split()
        if len(p) == 4 and p[0] == 'int':
            have[(p[1], p[2])] = int(p[3], 16)
    cur, bad, missing = None, [], defaultdict(list)
    for ln in open(given):
        m = re.search(r'static final class (\w+)', ln)
        if m:
            cur = m.group(1)
            continue
        m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', ln)
        if not m or cur == 'styleable':
            continue
        k, v = (cur, m.group(1)), int(m.group(2), 0)
        if k not in have:
            missing[cur].append(m.group(1))
        elif have[k] != v:
            bad.append('%s/%s: given 0x%08x, aapt 0x%08x' % (cur, m.group(1), v, have[k]))
    if missing:
        print('given R names not defined yet: %s' % {t: len(v) for t, v in missing.items()})
    if bad:
        print('R values differ from the given R:\n  ' + '\n  '.join(bad[:50]))
        sys.exit(1)


if __name__ == '__main__':
    cmd, args = sys.argv[1], sys.argv[2:]
    {'fix-aars': fix_aars, 'framework-stub': framework_stub, 'public': public, 'aar-ids': aar_ids,
     'check-r': check_r}[cmd](*args)
