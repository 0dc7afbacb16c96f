#!/usr/bin/env python3
"""Finds which files of pending/ compile together with src/main/java and stubs/.

Usage, from the project root: python3 tools/pending.py [--move] [PATH_PREFIX ...]
Compiles the candidates (all of pending/, or those under the given prefixes) in a copy under
target/pending-try, drops each file that the compiler reports an error in, and tries again until
the rest compiles. Kotlin is compiled first, so Java errors show only once the Kotlin files pass.
Writes each round's errors to target/pending-try/errors-N.txt and the files that compile to
target/pending-try/ok.txt; with --move, `git mv`s those back into src/main/java."""
import os, re, shutil, subprocess, sys

root = os.getcwd()
pend = os.path.join(root, 'pending')
work = os.path.join(root, 'target', 'pending-try')
args = [a for a in sys.argv[1:] if a != '--move']
files = {os.path.relpath(os.path.join(d, f), pend) for d, _, fs in os.walk(pend)
         for f in fs if f.endswith(('.kt', '.java'))}
if args:
    files = {f for f in files if any(f.startswith(p) for p in args)}
shutil.rmtree(work, ignore_errors=True)
os.makedirs(work)
cand, n = set(files), 0
while cand:
    n += 1
    src = os.path.join(work, 'src')
    shutil.rmtree(src, ignore_errors=True)
    for f in cand:
        os.makedirs(os.path.dirname(os.path.join(src, f)), exist_ok=True)
        shutil.copy(os.path.join(pend, f), os.path.join(src, f))
    r = subprocess.run(['mvn', '-B', 'compile', '-Dpending.dir=' + src], capture_output=True, text=True)
    out = r.stdout + r.stderr
    errors = [l for l in out.splitlines() if l.startswith(('[ERROR]', 'e:')) and src in l]
    with open(os.path.join(work, 'errors-%d.txt' % n), 'w') as f:
        f.write('\n'.join(l.replace(src + '/', '') for l in errors) + '\n')
    bad = {os.path.relpath(m.group(1), src) for m in
           re.finditer(r'(?:file://)?(' + re.escape(src) + r'/[^\s:]+\.(?:kt|java))', '\n'.join(errors))}
    print('round %d: %d files, %d with errors' % (n, len(cand), len(bad)), flush=True)
    if r.returncode == 0:
        break
    if not bad:
        print(out[-4000:])
        sys.exit(1)
    cand -= bad
with open(os.path.join(work, 'ok.txt'), 'w') as f:
    f.write(''.join(x + '\n' for x in sorted(cand)))
print('%d of %d files compile (target/pending-try/ok.txt)' % (len(cand), len(files)))
if '--move' in sys.argv:
    for f in sorted(cand):
        os.makedirs(os.path.dirname(os.path.join(root, 'src/main/java', f)), exist_ok=True)
        subprocess.run(['git', 'mv', os.path.join('pending', f), os.path.join('src/main/java', f)], check=True)
