#!/usr/bin/env bash
# Compiles the app's res with every main library's res (aapt v1, against Debian's framework-res.apk) into
# target/aapt/resources.ap_ (with src/main/assets), the app's R.java and R.txt, the R of the other packages
# that the app's code imports (full, with the same ids), and each library's own R (its symbols, the app's ids).
# $1: the project root; $2: app/target.
set -eu
root=$1; t=$2
libs=$root/android-libs/target/aar-main
out=$t/aapt
rm -rf "$out"; mkdir -p "$out/gen" "$out/extra-res"
java "$root/tools/AndroidRes.java" ids "$root/src/main/res" "$out/extra-res"
args=(-S "$root/src/main/res" -S "$out/extra-res")
for d in "$libs"/*/res; do [ -d "$d" ] && args+=(-S "$d"); done
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages com.netease.nim.demo:com.netease.nim.uikit:com.luck.picture.lib:com.aliyun.player:com.umeng.umcrash \
  -J "$out/gen" --output-text-symbols "$out" -F "$out/resources.ap_"
java "$root/tools/AndroidRes.java" rgen "$out/R.txt" "$libs" "$out/gen"
