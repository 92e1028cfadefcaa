#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that maven-dependency-plugin copied to target/aar,
# puts their classes on the class path (target/classes), merges their res with the app's through
# Debian's aapt into target/resources.ap_, writes R for the app's and the libraries' packages, and
# points Robolectric at the result (target/test-classes/com/android/tools/test_config.properties).
# With a folder as its argument it only writes R there (the gap report's use).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
R=${1:-$T/generated-sources/r}
mkdir -p "$T/classes" "$T/aar-x" "$T/test-classes/com/android/tools"

# 1. Unpack each AAR once; its classes.jar and libs/*.jar go into target/classes. The old support
#    library goes first so that androidx's copies of the classes they share win.
stamp="$T/aar-x/.unpacked"
if [ ! -f "$stamp" ] || [ -n "$(find "$T/aar" -newer "$stamp" -name '*.aar' 2>/dev/null)" ]; then
  rm -rf "$T/aar-x"; mkdir -p "$T/aar-x"
  # 1a. AARs built on the old support library (vlayout, recyclerview-swipe) are moved to androidx
  #     with jetifier-processor (scripts/Jetify.java); an AAR already moved is left as it is.
  for n in com.alibaba.android.vlayout com.yanzhenjie.recyclerview-swipe; do
    a="$T/aar/$n.aar"
    java -cp "$T/jetifier/*" scripts/Jetify.java "$a" "$a.x" > /dev/null
    if [ -f "$a.x" ]; then mv "$a.x" "$a"; fi
  done
  for a in "$T"/aar/*.aar; do
    n=$(basename "$a" .aar); d="$T/aar-x/$n"
    mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  done
  ordered=$( (ls -d "$T"/aar-x/*/ | while read -r d; do
      if grep -q 'package="android\.support\|package="android\.arch' "$d/AndroidManifest.xml" 2>/dev/null; then echo "0 $d"; else echo "1 $d"; fi
    done) | sort | cut -d' ' -f2)
  for d in $ordered; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
    done
  done
  # 2. Textual patches that aapt v1 needs on the unpacked copies only (see ../shared/BUILD.md).
  find "$T/aar-x" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr[^>]*name="android:/ s# format="[^"]*"##'
  find "$T/aar-x" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
  for d in "$T"/aar-x/*/; do
    if grep -q 'package="android\.support' "$d/AndroidManifest.xml" 2>/dev/null && [ -d "$d/res" ]; then
      find "$d/res" -path '*values*' -name '*.xml' -print0 | xargs -0 -r python3 -c '
import re, sys
for f in sys.argv[1:]:
    s = open(f, encoding="utf-8").read()
    t = re.sub(r"<attr\b([^>]*?[^/])>(.*?)</attr>", lambda m: ("<attr name=\"%s\"/>" % re.search(r"name=\"([^\"]*)\"", m.group(1)).group(1))
               if re.search(r"<(enum|flag)\b", m.group(2)) else m.group(0), s, flags=re.S)
    if t != s: open(f, "w", encoding="utf-8").write(t)'
    fi
  done
  touch "$stamp"
fi

# 3. aapt over the app's res and every AAR's res: the app first, then androidx and the others,
#    the support library last.
args=(-S src/main/res); pk=(com.renraren.investmentmanager com.renraren.module_ui androidx.databinding.library
    com.necer com.wang.avi com.ess.filepicker com.angcyo.dsladapter com.umeng com.facebook.stetho com.renraren.ai)
late=(); latepk=()
for d in "$T"/aar-x/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [[ $p == android.support* || $p == android.arch* ]]; then late+=(-S "$d/res"); latepk+=("$p")
  else args+=(-S "$d/res"); pk+=("$p"); fi
done
args+=("${late[@]}"); pk+=("${latepk[@]}")
extra=$(printf "%s\n" "${pk[@]}" | awk '!seen[$0]++' | paste -sd:)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
# The AARs' assets (pdfbox-android's fonts and glyph lists, which its PDFBoxResourceLoader reads) go in with the app's.
for d in "$T"/aar-x/*/assets; do [ -n "$(find "$d" -type f | head -1)" ] && assets+=(-A "$d"); done
out=(-F "$T/resources.ap_"); [ $# -gt 0 ] && out=()
rm -rf "$R"; mkdir -p "$R"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -J "$R" "${out[@]}"

# 4. One full R (the manifest's package); every other package's R extends it, so the ids are one set.
main=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
mainR="$R/${main//.//}/R.java"
sed -i -E 's/public static final class ([a-z_]+) \{/public static class \1 {/' "$mainR"
classes=$(grep -oE 'public static class [a-z_]+ \{' "$mainR" | awk '{print $4}')
find "$R" -name R.java ! -path "$mainR" | while read -r r; do
  p=$(sed -n 's/^package \(.*\);/\1/p' "$r")
  { echo "package $p;"; echo "public final class R {"
    for c in $classes; do echo "  public static final class $c extends $main.R.$c {}"; done
    echo "}"; } > "$r"
done

[ $# -gt 0 ] && exit 0
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" \
  > "$T/test-classes/com/android/tools/test_config.properties"
