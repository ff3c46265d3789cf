#!/usr/bin/env python3
"""Keeps the app pom's exclude list (source files of src/main/java that don't compile yet).

usage (from the repository root):
  python3 app/excludes.py list                 the excluded paths
  python3 app/excludes.py remove PATH|DIR ...  takes paths (or every path under a folder) off the list
  python3 app/excludes.py fixpoint [LOG]       compiles; each file under src/main/java with an error goes on the list;
                                               again until the compile is clean (a file given back by `remove`
                                               that still fails goes back on). Errors outside the first commit's
                                               files (stubs/, tests) stop it: they are to be mended.
Paths are relative to src/main/java.
"""
import re, subprocess, sys

POM = "app/pom.xml"
BEGIN, END = "<!-- BEGIN excluded", "<!-- END excluded -->"
ERR = re.compile(r"^(?:\[ERROR\] |e: )file://\S*?/app/target/app-src/([^:]+):(\d+):(\d+) (.*)$")
OTHER = re.compile(r"^(?:\[ERROR\] |e: )(?:file://)?(/\S+?\.(?:kt|java))[:\[]")


def read():
    s = open(POM).read()
    a = s.index(BEGIN); a = s.index("\n", a) + 1
    b = s.rindex("\n", 0, s.index(END)) + 1
    names = re.findall(r'<exclude name="([^"]+)"/>', s[a:b])
    return s, a, b, names


def write(names):
    s, a, b, _ = read()
    body = "".join(f'                    <exclude name="{n}"/>\n' for n in sorted(set(names)))
    open(POM, "w").write(s[:a] + body + s[b:])


def compile_log(log):
    with open(log, "w") as f:
        subprocess.run(["mvn", "-o", "-B", "-pl", "app", "-am", "compile"], stdout=f, stderr=subprocess.STDOUT)
    return open(log).read().splitlines()


def main():
    cmd = sys.argv[1] if len(sys.argv) > 1 else "list"
    _, _, _, names = read()
    if cmd == "list":
        print("\n".join(names))
    elif cmd == "remove":
        gone = set()
        for p in sys.argv[2:]:
            p = p.rstrip("/")
            gone |= {n for n in names if n == p or n.startswith(p + "/")}
        write([n for n in names if n not in gone])
        print(f"{len(gone)} taken off the list")
    elif cmd == "fixpoint":
        log = sys.argv[2] if len(sys.argv) > 2 else "/tmp/excludes-compile.log"
        while True:
            lines = compile_log(log)
            bad = {m.group(1) for m in map(ERR.match, lines) if m}
            other = sorted({m.group(1) for l in lines if not ERR.match(l) for m in [OTHER.match(l)] if m})
            if other:
                print("errors outside the first commit's files (mend these):\n  " + "\n  ".join(other) + f"\nsee {log}")
                return 1
            if not bad:
                ok = any("BUILD SUCCESS" in l for l in lines)
                print(f"clean: {len(read()[3])} files excluded" if ok else f"build failed for another reason: see {log}")
                return 0 if ok else 1
            _, _, _, names = read()
            write(names + sorted(bad))
            print(f"{len(bad)} more files excluded ({len(read()[3])} in all)", flush=True)
    else:
        print(__doc__)
        return 2


if __name__ == "__main__":
    sys.exit(main())
