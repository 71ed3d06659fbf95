#!/usr/bin/env bash
# Build step (run by Maven's antrun at generate-sources): unpacks the AARs that Maven copied into
# target/aar, puts their classes on the class path, and runs Debian's aapt over the app's and the
# AARs' resources to write R.java and the resource apk that Robolectric reads.
set -euo pipefail
target=$1; framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
aar=$target/aar; out=$aar/unpacked; gen=$target/generated-sources/r
mkdir -p "$out" "$target/classes" "$target/test-classes" "$gen"
unpack() { # $1 scope dir, $2 classes dir
  for f in "$aar/$1"/*.aar; do
    [ -e "$f" ] || continue
    d=$out/$(basename "$f" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -qo "$f" -d "$d"
      # aapt v1 can't read two forms of newer AAR resources: rewrite them
      if [ -d "$d/res" ]; then
        find "$d/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#parent="Theme.AppCompat.Light.NoActionBar"#parent="@android:style/Theme.Material.Light.NoActionBar"#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
      fi
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
}
unpack main "$target/classes"
unpack test "$target/test-classes"
# resources and packages of the main AARs, for aapt
res=(-S "$root/src/main/res"); pkgs=()
[ -d "$root/stubs/res" ] && res+=(-S "$root/stubs/res")
for f in "$aar/main"/*.aar; do
  d=$out/$(basename "$f" .aar)
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
# packages whose code reads an R of the app's ids (stand-ins in stubs/)
[ -f "$root/stubs/r-packages.txt" ] && while read -r p; do [ -n "$p" ] && pkgs+=("$p"); done < "$root/stubs/r-packages.txt"
stamp=$target/aapt.stamp
if [ -f "$stamp" ] && [ -f "$target/resources.ap_" ] && [ -z "$(find "$root/src/main/res" "$root/src/main/assets" \
    "$root/src/main/AndroidManifest.xml" "$root/stubs" -newer "$stamp" -print -quit)" ]; then exit 0; fi
rm -rf "$gen"; mkdir -p "$gen"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m -M "$root/src/main/AndroidManifest.xml" "${res[@]}" -A "$root/src/main/assets" -I "$framework" \
  --auto-add-overlay ${extra:+--extra-packages "$extra"} -J "$gen" -F "$target/resources.ap_"
touch "$stamp"
