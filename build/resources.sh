#!/usr/bin/env bash
# Run by Maven (generate-sources). Unpacks the AARs that Maven copied to target/aars, puts their
# classes where javac, kotlinc and surefire see them, compiles the app's and the libraries' resources
# with aapt2 and links them: R.java for the app and every library package, and the .ap_ that
# Robolectric loads through com/android/tools/test_config.properties; the R classes are compiled too.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target; A=$T/aars; G=$T/generated-sources/r; FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$G" "$T/res"
libs=(); pkgs=()
for aar in "$A"/*.aar; do
  n=$(basename "$aar" .aar); d=$A/$n
  [ -d "$d" ] || unzip -qo "$aar" -d "$d"
  case $n in monitor|espresso-idling-resource) out=$T/test-classes; test=1 ;; *) out=$T/classes; test=0 ;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
  [ $test = 1 ] && continue
  if [ -d "$d/res" ]; then
    [ -f "$T/res/$n.zip" ] || aapt2 compile --dir "$d/res" -o "$T/res/$n.zip"
    libs+=(-R "$T/res/$n.zip")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -f "$T/res/app.zip"
aapt2 compile --dir src/main/res -o "$T/res/app.zip"
aapt2 link -o "$T/app.ap_" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --java "$G" \
  -A src/main/assets --stable-ids build/stable-ids.txt --min-sdk-version 24 --target-sdk-version 34 --auto-add-overlay --warn-manifest-validation \
  "${libs[@]}" "$T/res/app.zip" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# R classes are compiled here, so kotlinc and javac read them as classes, not as sources beside
# the libraries' packages.
find "$G" -name R.java > "$T/r-sources.txt"
javac -nowarn -d "$T/classes" @"$T/r-sources.txt"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.minerix.pyp
PROPS
