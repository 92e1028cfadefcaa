#!/usr/bin/env bash
# Gap report: compiles every source file of src/main/java and stubs/ with the pom's excludes ignored,
# against the build's class path and a fresh R from the current res, and lists what is left.
#   scripts/gaps.sh                 all files; the full javac output goes to target/gaps/javac.txt
#   scripts/gaps.sh FILE|DIR ...    only these (and what they reference); errors shown for these only
# Needs one `mvn -DskipTests initialize generate-sources` first (class path and unpacked AARs).
set -uo pipefail
cd "$(dirname "$0")/.."
[ -f target/classpath.txt ] || { echo "run: mvn -q -DskipTests generate-sources  first" >&2; exit 2; }
W=$(mktemp -d /tmp/gaps.XXXXXX); trap 'rm -rf "$W"' EXIT
bash scripts/resources.sh "$W/r" > "$W/aapt.txt" 2>&1 || { echo "aapt failed:"; grep -v caution "$W/aapt.txt" | head -40; }
cp="target/aar-classes:$(cat target/classpath.txt)"
[ -d target/aar-classes ] || cp="target/classes:$(cat target/classpath.txt)"
if [ $# -eq 0 ]; then
  find src/main/java stubs "$W/r" -name '*.java' > "$W/files"
  out=target/gaps; mkdir -p "$out"
  javac -J-Xmx6g -nowarn -Xmaxerrs 1000000 -Xdiags:compact -proc:none -implicit:none -d "$W/cls" -cp "$cp" \
    -sourcepath "src/main/java:stubs:$W/r" @"$W/files" > "$out/javac.txt" 2>&1
  grep -aE '^[^ ].*\.java:[0-9]+: error' "$out/javac.txt" > "$out/errors.txt"
  echo "errors: $(wc -l < "$out/errors.txt") in $(cut -d: -f1 "$out/errors.txt" | sort -u | wc -l) files"
  echo "--- most-missing symbols (count):"
  grep -aoE '(symbol: +(class|variable|method) [A-Za-z0-9_]+|package [a-zA-Z0-9_.]+ does not exist)' "$out/javac.txt" | sed -E 's/ +/ /g' \
    | sort | uniq -c | sort -rn | head -60
  echo "(full output: $out/javac.txt, one line an error: $out/errors.txt)"
else
  for a in "$@"; do if [ -d "$a" ]; then find "$a" -name '*.java'; else echo "$a"; fi; done > "$W/files"
  javac -J-Xmx4g -nowarn -Xmaxerrs 100000 -proc:none -implicit:none -d "$W/cls" -cp "$cp" \
    -sourcepath "src/main/java:stubs:$W/r" @"$W/files" > "$W/out.txt" 2>&1
  rc=$?
  python3 - "$W/out.txt" "$W/files" <<'PY'
import sys, os
files = {os.path.abspath(l.strip()) for l in open(sys.argv[2]) if l.strip()}
show, n, bad = False, 0, set()
for line in open(sys.argv[1], errors="replace"):
    head = line.split(":", 1)[0]
    if line[:1] not in " \t" and ".java:" in line:
        show = os.path.abspath(head) in files
        if show and ": error:" in line: n += 1; bad.add(head)
    if show: sys.stdout.write(line)
print("%d errors in %d of the %d files given" % (n, len(bad), len(files)))
PY
fi
