#!/usr/bin/env bash
# Unpacks the AARs (classes into target/classes), rewrites their res/ for Debian's aapt v1 and makes R + resources.ap_.
set -euo pipefail
base=$1; t=$base/target; fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aars" "$t/classes" "$t/generated-sources/r"
for a in "$t"/aar-files/*.aar; do
  n=$(basename "$a" .aar); d=$t/aars/$n
  if [ ! -f "$d/.done" ] || [ "$a" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$t/classes" -x 'META-INF/MANIFEST.MF'; done
    touch "$d/.done" "$d/.fresh"
  fi
done
aapt dump resources "$fw" | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$t/framework-attrs.txt"
fresh=$(ls -d "$t"/aars/*/ | while read -r d; do [ -f "$d/.fresh" ] && [ -d "$d/res" ] && echo "$d/res"; done || true)
[ -n "$fresh" ] && perl "$base/tools/sanitize-res.pl" "$t/framework-attrs.txt" $fresh
rm -f "$t"/aars/*/.fresh
args=(); pkgs=()
for d in "$t"/aars/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -I "$fw" -J "$t/generated-sources/r" --extra-packages "$extra" "${assets[@]}" -F "$t/resources.ap_"
