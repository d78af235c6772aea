#!/usr/bin/env bash
# Run by Maven (generate-sources) from the project root, after the AARs are copied to target/aars.
# Unpacks each AAR: its classes.jar and libs/*.jar go to target/classes, where javac and the tests
# see them; its res folder and package go to aapt, which makes R for the app and every library
# (target/generated-sources/r) and the resource apk that Robolectric reads (target/resources.ap_).
set -euo pipefail
target=$PWD/target
res=()
packages=()
mkdir -p "$target/classes" "$target/generated-sources/r"
for aar in "$target"/aars/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then (cd "$target/classes" && jar xf "$jar"); fi
  done
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" \
  -A src/main/assets \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
