#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
#  1. unpacks each library AAR copied to target/aars: its classes go to target/classes, its res/
#     is handed to aapt;
#  2. links the app's resources (src/main/res, stubs/res, every library res/) with Debian's aapt2
#     against framework-res.apk, twice: the first pass lists the resources that exist, the second
#     pins them (--stable-ids) to the ids the committed R classes name. aapt1 can't: it demands
#     that attr be the first type, and the committed ids put anim there;
#  3. writes the library R classes (the committed ones are kept) and Robolectric's test_config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
[ -f "$FW" ] || { echo "android-prepare: $FW is missing (apt-get install android-framework-res aapt)" >&2; exit 1; }
rm -rf "$T/aar-x" "$T/generated-sources/r" "$T/aapt"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r" "$T/aapt" "$T/test-classes/com/android/tools"

# resource dirs, lowest priority first: the libraries, then the stand-ins, then the app
res=()
pkgs=()
for aar in "$T"/aars/*.aar; do
  n=$(basename "$aar" .aar); d="$T/aar-x/$n"
  mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=("$d/res")
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
if [ -d stubs/res ]; then
  res+=(stubs/res)
  pkgs+=($(cat stubs/res-packages.txt))
fi
res+=(src/main/res)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com\.galtarex\.video$' | paste -sd: -)
overlays=()
for r in "${res[@]}"; do
  z="$T/aapt/$(echo "$r" | tr '/' '_').zip"
  aapt2 compile --legacy --dir "$r" -o "$z"
  overlays+=(-R "$z")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
link() {
  aapt2 link --auto-add-overlay --manifest src/main/AndroidManifest.xml -I "$FW" \
    --extra-packages "$extra" "${assets[@]}" "${overlays[@]}" "$@"
}
# pass 1: which resources exist, under their real names
link -o "$T/aapt/pass1.ap_" --emit-ids "$T/aapt/pass1-ids.txt"
python3 build/stable-ids.py "$T/aapt/pass1-ids.txt" \
  src/main/java/com/galtarex/video/R.java src/main/java/androidx/fragment/R.java src/main/java/androidx/recyclerview/R.java \
  > "$T/aapt/stable-ids.txt"
# pass 2: each pinned to the id the committed R classes give it
link -o "$T/app.ap_" --stable-ids "$T/aapt/stable-ids.txt" --java "$T/generated-sources/r" \
  --output-text-symbols "$T/aapt/R.txt"
rm -f "$T/generated-sources/r/com/galtarex/video/R.java" \
      "$T/generated-sources/r/androidx/fragment/R.java" \
      "$T/generated-sources/r/androidx/recyclerview/R.java"
{
  echo "android_merged_manifest=$PWD/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$PWD/$T/app.ap_"
  [ -d src/main/assets ] && echo "android_merged_assets=$PWD/src/main/assets"
  echo "android_custom_package=com.galtarex.video"
} > "$T/test-classes/com/android/tools/test_config.properties"
