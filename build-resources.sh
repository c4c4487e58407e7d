#!/usr/bin/env bash
# Called by Maven (generate-sources): unpacks the AAR libraries and builds the Android resources
# with Debian's aapt2 into target/resources.ap_, where Robolectric reads them. The packaged ids
# are those of the committed R.java; the R classes of the libraries are generated for compiling.
set -euo pipefail
cd "$(dirname "$0")"
app=com.mivera.hscphysicssolution
out=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out/aar" "$out/res" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/res" "$out/classes" "$out/test-classes" "$out/generated-sources/r"

# AAR classes go beside the compiled code: the main ones into classes, the test-only ones into
# test-classes. AAR files carry no R class, so their packages are listed for aapt2 to write one.
libs=() packages=()
for aar in "$out"/aars/test/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aar/$name"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$out/aars/main/$name.aar" ]; then classes="$out/classes"; else classes="$out/test-classes"; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$classes"
  done
  [ "$classes" = "$out/classes" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f)" ]; then
    aapt2 compile --dir "$dir/res" -o "$out/res/$name.zip"
    libs+=(-R "$out/res/$name.zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# Stable ids, one line a resource, from the committed R.java (style names take '.' for '_').
awk -v app="$app" '
  /public static final class [a-z]+ \{/ { type = $5 }
  type != "styleable" && /public static final int [A-Za-z0-9_]+ = 0x/ {
    name = $5; if (type == "style") gsub(/_/, ".", name)
    sub(/;/, "", $7); print app ":" type "/" name " = " $7
  }' src/main/java/com/mivera/hscphysicssolution/R.java > "$out/res/stable-ids.txt"

aapt2 compile --dir src/main/res -o "$out/res/app.zip"
aapt2 link -o "$out/resources.ap_" -I "$framework" \
  --manifest src/main/AndroidManifest.xml --stable-ids "$out/res/stable-ids.txt" \
  --java "$out/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --auto-add-overlay -A src/main/assets "${libs[@]}" "$out/res/app.zip"
# The app's own R is the committed one.
rm "$out/generated-sources/r/com/mivera/hscphysicssolution/R.java"
