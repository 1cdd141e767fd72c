#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied (see android-libs/pom.xml). $1: android-libs/target.
set -eu
t=$1
stamp=$t/unpacked.stamp
list=$(ls "$t/aars-all" "$t/aars-main")
[ -f "$stamp" ] && [ "$(cat "$stamp")" = "$list" ] && exit 0
rm -rf "$t/aar-main" "$t/unpack"
mkdir -p "$t/classes" "$t/test-classes" "$t/aar-main" "$t/unpack"
for aar in "$t"/aars-all/*.aar; do
  name=$(basename "$aar" .aar)
  if [ -f "$t/aars-main/$name.aar" ]; then dest=$t/classes; else dest=$t/test-classes; fi
  u=$t/unpack/$name
  mkdir -p "$u"
  unzip -qo "$aar" -d "$u"
  for j in "$u"/classes.jar "$u"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*'
  done
  if [ "$dest" = "$t/classes" ]; then
    mkdir -p "$t/aar-main/$name"
    [ -d "$u/res" ] && cp -r "$u/res" "$t/aar-main/$name/res"
    cp "$u/AndroidManifest.xml" "$t/aar-main/$name/" 2>/dev/null || true
    cp "$u/R.txt" "$t/aar-main/$name/" 2>/dev/null || true
  fi
done
java "$(dirname "$0")/AndroidRes.java" sanitize "$t/aar-main"
rm -rf "$t/unpack"
echo "$list" > "$stamp"
