#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path (target/classes) and runs Debian's aapt over the
# app's resources and theirs: R for the app and for each library package, and the resource package
# that Robolectric loads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
mkdir -p "$out/classes" "$out/generated-sources/r"
res=()
pkgs=()
for file in "$out"/aar-files/*.aar; do
  aar="$out/aars/$(basename "$file" .aar)/"
  if [ ! -d "$aar" ]; then
    mkdir -p "$aar" && unzip -qo "$file" -d "$aar"
    # Forms that Debian's aapt does not read: <id> tags, and a format given to a framework attr.
    find "$aar" -path '*/res/values*/*.xml' -exec sed -i \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    # ... nor an @id that a later line of the same layout declares.
    find "$aar" -path '*/res/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  fi
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes"
  done
  [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ] && res+=(-S "$aar"res)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -n 1)
  [ -n "$pkg" ] && [ -f "$aar"R.txt ] && [ -s "$aar"R.txt ] && pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" --extra-packages "$extra" \
  -F "$out/resources.ap_"
