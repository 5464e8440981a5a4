"""Writes aapt2's --stable-ids file: each existing resource pinned to the id a committed R class
gives it.

Usage: stable-ids.py <ids emitted by a first aapt2 link> <R.java>...
"""
import re
import sys

emitted, r_files = sys.argv[1], sys.argv[2:]
# real names as linked, keyed by (type, name with '.' and '-' as '_')
real = {}
for line in open(emitted, encoding='utf-8'):
    m = re.match(r'([\w.]+):(\w+)/(\S+) = 0x[0-9a-f]+', line.strip())
    if m:
        real[(m.group(2), re.sub(r'[.\-]', '_', m.group(3)))] = (m.group(1), m.group(3))
pinned = {}
for path in r_files:
    kind = None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r'static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if m and kind and kind != 'styleable':
            key = (kind, m.group(1))
            if key in real:
                value = int(m.group(2), 0)
                if pinned.get(key, value) != value:
                    sys.exit('stable-ids: %s/%s has two ids' % key)
                pinned[key] = value
for key, value in sorted(pinned.items(), key=lambda kv: kv[1]):
    package, name = real[key]
    print('%s:%s/%s = 0x%08x' % (package, key[0], name, value))
