#!/usr/bin/env python3
"""Recomputes build/left-out.txt: compiles (mvn -o, so after one online build), leaves out each file with an
error and each file naming a declaration of a left-out file, until the build compiles. Lines with a reason stay.
usage, from the repo root: python3 build/left-out.py [--keep]   (--keep starts from the current list)"""
import os, re, subprocess, sys, collections
ROOTS = ['src/main/java', 'stubs/java']
def read_list():
    return [l.rstrip('\n') for l in open('build/left-out.txt')] if os.path.exists('build/left-out.txt') else []
def sources():
    out = []
    for r in ROOTS:
        for d, _, fs in os.walk(r):
            for f in fs:
                if f.endswith('.kt') or f.endswith('.java'):
                    out.append(os.path.join(d, f))
    return out
JDECL = re.compile(r'^(?:public\s+|final\s+|abstract\s+)*(?:class|interface|enum|@interface)\s+([A-Za-z_]\w*)', re.M)
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMP = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)(?:\s+as\s+\w+)?', re.M)
TOK = re.compile(r'[A-Za-z_]\w*')
def info(path):
    t = open(path, encoding='utf-8', errors='replace').read()
    m = PKG.search(t); pkg = m.group(1) if m else ''
    if path.endswith('.kt'):
        # top-level declarations: lines with no indentation
        names = set(n for k, n in re.findall(r'^(?:@\S+\s+)*(?:(?:public|internal|private|data|sealed|abstract|open|enum|annotation|inline|value|fun|const)\s+)*(class|interface|object|typealias|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?([A-Za-z_]\w*)', t, re.M))
    else:
        names = set(JDECL.findall(t))
    body = re.sub(r'^\s*(package|import)\s.*$', '', t, flags=re.M)
    return pkg, names, set(IMP.findall(t)), set(TOK.findall(body))
def propagate(left, infos):
    changed = True
    while changed:
        changed = False
        bad = collections.defaultdict(set)  # pkg -> names
        badfq = set()
        for p in left:
            if p in infos and not re.search(r'/R(\.\d+)?\.java$', p):  # R is written by aapt
                pkg, names, _, _ = infos[p]
                for n in names:
                    bad[pkg].add(n); badfq.add(pkg + '.' + n)
        good = collections.defaultdict(set)
        for p, (pkg, names, _, _) in infos.items():
            if p not in left:
                for n in names: good[pkg].add(n)
        for p, (pkg, names, imps, toks) in infos.items():
            if p in left: continue
            hit = None
            for i in imps:
                if i in badfq and i.rsplit('.', 1)[1] not in good[i.rsplit('.', 1)[0]]:
                    hit = i; break
            if not hit:
                same = (bad[pkg] - good[pkg] - names) & toks
                if same: hit = pkg + '.' + sorted(same)[0]
            if hit:
                left.add(p); changed = True
    return left
def compile_errors():
    env = dict(os.environ, MAVEN_OPTS='-Xmx5g')
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True, env=env)
    out = r.stdout + r.stderr
    open('/tmp/leftout-last.log', 'w').write(out)
    files = set()
    for m in re.finditer(r'(?:file://)?\S*/target/src-included/(\S+?\.(?:kt|java))(?::\d+:\d+|:\[\d+,\d+\])', out):
        files.add(m.group(1))
    ok = 'BUILD SUCCESS' in out
    if not ok and not files:
        print(out[-3000:]); sys.exit('build failed without file errors')
    return ok, files
def main():
    fixed = list(dict.fromkeys(l for l in read_list() if l.strip() and not l.startswith('#') and len(l.split(None, 1)) > 1))  # lines with a reason stay
    keep = '--keep' in sys.argv
    srcs = sources()
    infos = {p: info(p) for p in srcs}
    rel = {}
    for p in srcs:
        for r in ROOTS:
            if p.startswith(r + '/'): rel[p[len(r) + 1:]] = p
    left = set()
    fixed_paths = set(l.split()[0] for l in fixed)
    for p in srcs:
        if p in fixed_paths or any(f.endswith('/') and p.startswith(f) for f in fixed_paths): left.add(p)
    if keep:
        left |= set(l.split()[0] for l in read_list() if l.strip() and not l.startswith('#'))
    rnd = 0
    while True:
        rnd += 1
        left = propagate(left, infos)
        write(fixed, left, fixed_paths)
        ok, errs = compile_errors()
        new = set(rel[e] for e in errs if e in rel) - left
        print(f'round {rnd}: {len(left)} left out, build {"ok" if ok else "fails"}, {len(new)} new files with errors', flush=True)
        if ok: break
        if not new: sys.exit('errors only in files already left out?')
        left |= new
def write(fixed, left, fixed_paths):
    lines = ['# Sources not yet in the build: one path a line (a folder ends with /). The build compiles the rest.',
             '# Lines with a reason stay; the others are what does not compile yet (recomputed as what they lack is written).']
    lines += fixed
    lines += sorted(p for p in left if p not in fixed_paths and not any(f.endswith('/') and p.startswith(f) for f in fixed_paths))
    open('build/left-out.txt', 'w').write('\n'.join(lines) + '\n')
main()
