#!/usr/bin/env python3
"""Developer helper: compute the Gradle-like (highest version wins) closure of
Maven coordinates from a Maven registry's POMs, treating untyped deps whose POM says
packaging=aar as AARs. The registry's address comes from the environment (MAVEN_REPOSITORY).
Usage: MAVEN_REPOSITORY=<url> closure.py g:a:v [g:a:v ...] [--pin g:a=v ...]"""
import sys, os, re, urllib.request, xml.etree.ElementTree as ET
from functools import cmp_to_key
CENTRAL = os.environ.get("MAVEN_REPOSITORY", "").rstrip("/")
CACHE = "/tmp/pomcache"
NS = {'m': 'http://maven.apache.org/POM/4.0.0'}

def fetch(g, a, v, ext):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    local = os.path.join(os.path.expanduser("~/.m2/repository"), path)
    if os.path.exists(local):
        return open(local, 'rb').read()
    c = os.path.join(CACHE, path)
    if os.path.exists(c):
        return open(c, 'rb').read()
    if not CENTRAL:
        raise SystemExit(f"cannot fetch {path}: set MAVEN_REPOSITORY to the Maven registry's address")
    try:
        data = urllib.request.urlopen(f"{CENTRAL}/{path}", timeout=30).read()
    except Exception as e:
        if ext == 'module': raise
        raise SystemExit(f"cannot fetch {path}: {e}")
    os.makedirs(os.path.dirname(c), exist_ok=True)
    open(c, 'wb').write(data)
    return data

def vkey(v):
    parts = re.split(r'[.-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ''))
        else:
            rank = {'alpha': 0, 'beta': 1, 'rc': 1.5}.get(re.sub(r'\d+', '', p), 0.5)
            out.append((1 if rank < 2 else 2, rank, p))
    return out

def cmpv(a, b):
    ka, kb = vkey(a), vkey(b)
    n = max(len(ka), len(kb))
    ka += [(1.9, 0, '')] * (n - len(ka)); kb += [(1.9, 0, '')] * (n - len(kb))
    return (ka > kb) - (ka < kb)

pomcache = {}
def pom(g, a, v):
    k = (g, a, v)
    if k in pomcache: return pomcache[k]
    r = ET.fromstring(fetch(g, a, v, 'pom'))
    t = lambda e, n: (e.find('m:' + n, NS).text.strip() if e is not None and e.find('m:' + n, NS) is not None and e.find('m:' + n, NS).text else None)
    props = {'project.version': v, 'pom.version': v, 'project.groupId': g}
    pr = r.find('m:properties', NS)
    if pr is not None:
        for c in pr: props[c.tag.split('}')[1]] = (c.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    packaging = t(r, 'packaging') or 'jar'
    deps = []
    ds = r.find('m:dependencies', NS)
    for d in (ds.findall('m:dependency', NS) if ds is not None else []):
        scope = t(d, 'scope') or 'compile'
        if scope not in ('compile', 'runtime'): continue
        if t(d, 'optional') == 'true': continue
        deps.append((sub(t(d, 'groupId')), sub(t(d, 'artifactId')), sub(t(d, 'version')), scope))
    pomcache[k] = (packaging, deps)
    return pomcache[k]

def closure(roots, pins, drop):
    sel = {}
    changed = True
    while changed:
        changed = False
        want = {}
        def visit(g, a, v, seen):
            key = (g, a)
            if key in drop: return
            v = pins.get(key, v)
            if key in want and cmpv(want[key], v) >= 0 and key in seen: return
            if key not in want or cmpv(v, want[key]) > 0: want[key] = v
            # expand selected version only
            vv = sel.get(key, want[key])
            if (key, vv) in seen: return
            seen.add((key, vv))
            for dg, da, dv, sc in pom(g, a, vv)[1]:
                if dv is None: continue
                dv = re.sub(r'^\[([^,\]]+)\]$', r'\1', dv)
                visit(dg, da, dv, seen)
        for r in roots:
            g, a, v = r.split(':')
            visit(g, a, v, set())
        if want != sel:
            sel = want; changed = True
    return sel

import json
modcache = {}
def constraints(g, a, v):
    """dependencyConstraints of the Gradle Module Metadata (.module): androidx uses them to keep
    a library group (lifecycle-*, compose ui-*, ...) on one version; a POM does not carry them."""
    k = (g, a, v)
    if k not in modcache:
        out = {}
        try:
            d = json.loads(fetch(g, a, v, 'module'))
            for var in d.get('variants', []):
                if 'untime' not in var.get('name', ''): continue
                for c in var.get('dependencyConstraints', []):
                    req = c.get('version', {}).get('requires') or c.get('version', {}).get('strictly')
                    if req: out[(c['group'], c['module'])] = req
        except BaseException:
            pass
        modcache[k] = out
    return modcache[k]

def aligned_closure(roots, pins, drop):
    pins = dict(pins)
    while True:
        sel = closure(roots, pins, drop)
        changed = False
        for (g, a), v in sel.items():
            for key, req in constraints(g, a, v).items():
                if key in sel and key not in drop and cmpv(req, sel[key]) > 0 and cmpv(req, pins.get(key, '0')) > 0:
                    pins[key] = req; changed = True
        if not changed:
            return sel

if __name__ == '__main__':
    args = sys.argv[1:]
    pins, roots, drop = {}, [], set()
    for x in args:
        if x.startswith('pin='):
            g, a, v = x[4:].split(':'); pins[(g, a)] = v
        elif x.startswith('drop='):
            g, a = x[5:].split(':'); drop.add((g, a))
        else: roots.append(x)
    sel = aligned_closure(roots, pins, drop)
    for (g, a), v in sorted(sel.items()):
        print(f"{g}:{a}:{v}:{pom(g, a, v)[0]}")
