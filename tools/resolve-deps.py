#!/usr/bin/env python3
"""Resolves the dependency closure of deps.txt the Gradle way and writes it as flat lists.

deps.txt: one `group:artifact:version main|test` a line (# starts a comment); `skip group:artifact`
leaves out a transitive dependency that the registry does not serve; `force group:artifact:version`
takes that version wherever the artifact is asked for (the asked one is not served).
The closure is resolved from the POMs (highest version wins; packaging gives the type),
fetched through Maven into the local repository. The result is written into the GENERATED
blocks of android-libs/pom.xml (every AAR, and every main jar) and app/pom.xml (test jars),
each entry with `*:*` exclusions, so Maven resolves nothing transitively itself.
Usage: python3 tools/resolve-deps.py deps.txt write
The build never runs this script; its output is committed.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))


def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((1, int(p), ''))
        else:
            q = p.lower()
            rank = {'alpha': -4, 'beta': -3, 'rc': -2, 'm': -5}.get(re.sub(r'\d+', '', q), -1)
            out.append((0, rank, q))
    return out


def clean_version(v):
    v = v.strip()
    if v.startswith('[') or v.startswith('('):
        inner = v.strip('[]()')
        lo = inner.split(',')[0].strip()
        return lo or inner.split(',')[-1].strip()
    return v


def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')


def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in gavs)
    with tempfile.TemporaryDirectory() as d:
        open(os.path.join(d, 'pom.xml'), 'w').write(
            '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
            '<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version><packaging>pom</packaging>'
            f'<dependencies>{deps}</dependencies></project>')
        r = subprocess.run(['mvn', '-q', '-B', 'dependency:resolve'], cwd=d, capture_output=True, text=True)
        if r.returncode:
            for g, a, v in gavs:  # one at a time, to name the one that fails
                if not os.path.exists(pom_path(g, a, v)):
                    subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom',
                                    '-Dtransitive=false'], capture_output=True)


def strip(root):
    for e in root.iter():
        if '}' in e.tag:
            e.tag = e.tag.split('}', 1)[1]
    return root


_models = {}
SKIP = set()
FORCE = {}


def model(g, a, v):
    """Returns (props, depMgmt {ga: version}, deps [(g,a,v,scope,optional,type)], packaging)."""
    key = (g, a, v)
    if key in _models:
        return _models[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        fetch([key])
    if not os.path.exists(p):
        raise SystemExit(f'POM not served: {g}:{a}:{v}')
    root = strip(ET.parse(p).getroot())
    props, mgmt = {}, {}
    par = root.find('parent')
    if par is not None:
        pg, pa, pv = (par.findtext(x) for x in ('groupId', 'artifactId', 'version'))
        pprops, pmgmt, _, _ = model(pg, pa, pv)
        props.update(pprops)
        mgmt.update(pmgmt)
    props.update({'project.groupId': g, 'project.version': v, 'project.artifactId': a,
                  'pom.version': v, 'version': v, 'groupId': g})
    pe = root.find('properties')
    if pe is not None:
        for c in pe:
            props[c.tag] = (c.text or '').strip()

    def sub(s):
        for _ in range(5):
            s2 = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
            if s2 == s:
                break
            s = s2
        return s
    dm = root.find('dependencyManagement/dependencies')
    if dm is not None:
        for d in dm.findall('dependency'):
            dg, da = sub(d.findtext('groupId', '')), sub(d.findtext('artifactId', ''))
            dv = sub(d.findtext('version', '') or '')
            if d.findtext('scope') == 'import' and dv:
                _, bm, _, _ = model(dg, da, clean_version(dv))
                for k, val in bm.items():
                    mgmt.setdefault(k, val)
            elif dv:
                mgmt[(dg, da)] = clean_version(dv)
    deps = []
    de = root.find('dependencies')
    if de is not None:
        for d in de.findall('dependency'):
            dg, da = sub(d.findtext('groupId', '')), sub(d.findtext('artifactId', ''))
            dv = d.findtext('version')
            dv = clean_version(sub(dv)) if dv else mgmt.get((dg, da))
            deps.append((dg, da, dv, d.findtext('scope') or 'compile', (d.findtext('optional') or '') == 'true',
                         d.findtext('type') or 'jar'))
    packaging = root.findtext('packaging') or 'jar'
    _models[key] = (props, mgmt, deps, packaging)
    return _models[key]


def resolve(direct):
    requested = {}
    for g, a, v in direct:
        requested[(g, a)] = v if (g, a) not in requested or vkey(v) > vkey(requested[(g, a)]) else requested[(g, a)]
    changed = True
    while changed:
        changed = False
        wanted = dict(requested)
        fetch([(g, a, v) for (g, a), v in wanted.items()])
        for (g, a), v in list(wanted.items()):
            _, _, deps, _ = model(g, a, v)
            for dg, da, dv, scope, opt, _t in deps:
                if (dg, da) in SKIP:
                    continue
                dv = FORCE.get((dg, da), dv)
                if scope not in ('compile', 'runtime') or opt or not dv:
                    continue
                cur = requested.get((dg, da))
                if cur is None or vkey(dv) > vkey(cur):
                    requested[(dg, da)] = dv
                    changed = True
    return requested


def main():
    lines = [l.split('#')[0].split() for l in open(sys.argv[1])]
    SKIP.update(tuple(l[1].split(':')) for l in lines if l and l[0] == 'skip')
    FORCE.update({tuple(l[1].split(':')[:2]): l[1].split(':')[2] for l in lines if l and l[0] == 'force'})
    lines = [l for l in lines if l and l[0] not in ('skip', 'force')]
    main_direct = [tuple(l[0].split(':')) for l in lines if l and l[1] == 'main']
    test_direct = [tuple(l[0].split(':')) for l in lines if l and l[1] == 'test']
    mainres = resolve(main_direct)
    testres = resolve(main_direct + test_direct)
    entries = []
    for (g, a), v in sorted(testres.items()):
        pk = model(g, a, v)[3]
        if pk == 'pom':
            continue
        t = 'aar' if pk == 'aar' else 'jar'
        entries.append((g, a, v, t, 'main' if (g, a) in mainres else 'test'))
    excl = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
    libs, app = [], []
    for g, a, v, t, s in entries:
        base = f'      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        if t == 'aar':
            libs.append(base + f'<type>aar</type>' + ('<optional>true</optional>' if s == 'main' else '<scope>test</scope>') + excl + '</dependency>')
        elif s == 'main':
            libs.append(base + excl + '</dependency>')
        else:
            app.append(base + '<scope>test</scope>' + excl + '</dependency>')
    for path, block in (('android-libs/pom.xml', libs), ('app/pom.xml', app)):
        full = os.path.join(ROOT, path)
        text = open(full).read()
        text = re.sub(r'(<!-- GENERATED begin -->\n).*?(\s*<!-- GENERATED end -->)',
                      lambda m: m.group(1) + '\n'.join(block) + m.group(2), text, flags=re.S)
        if len(sys.argv) > 2 and sys.argv[2] == 'write':
            open(full, 'w').write(text)
    for e in entries:
        print(':'.join(e))


if __name__ == '__main__':
    main()
