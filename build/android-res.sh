#!/usr/bin/env bash
# Does for Maven what the Android build does with AARs and resources:
#  - unpacks every AAR and puts its classes on the class path (target/classes, or
#    target/test-classes for test-only AARs such as Robolectric's androidx.test:monitor);
#  - compiles src/main/res and the AARs' res with aapt2 and links them against Debian's
#    framework-res.apk into target/resources.ap_, keeping the ids of the committed R classes;
#  - generates the R classes of the AARs' packages (the committed ones compile as they are);
#  - writes the config with which Robolectric finds the manifest and the resources.
# Usage: android-res.sh FRAMEWORK_RES_APK   (run from the project folder by Maven)
set -euo pipefail
framework=$1
target=target
aars=$target/aar
gen=$target/generated-sources/r
rm -rf "$aars" "$gen" "$target/res-compiled"
mkdir -p "$aars" "$gen" "$target/res-compiled" "$target/classes" "$target/test-classes/com/android/tools"

main_list=$(tr ':' '\n' < "$target/aars-main.txt")
packages=()
links=()
n=0
for aar in $(tr ':' '\n' < "$target/aars-test.txt"); do
  n=$((n + 1))
  dir=$aars/$n-$(basename "$aar" .aar)
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  if grep -qxF "$aar" <<< "$main_list"; then classes=$target/classes; else classes=$target/test-classes; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$classes" && jar xf "$(realpath "../../$jar")" && rm -rf META-INF)
  done
  if [ "$classes" = "$target/classes" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
      aapt2 compile --dir "$dir/res" -o "$target/res-compiled/$n.zip"
      links+=(-R "$target/res-compiled/$n.zip")
    fi
  fi
done

aapt2 compile --dir src/main/res -o "$target/res-compiled/app.zip"

# The committed R classes of the app and of its ads library give the ids that resources.arsc must keep.
app=net.elderix.belyybeto.llamada.video
awk -v app="$app" '
  /static final class [a-z_]+ \{/ { type = $5 }
  /public static int [A-Za-z0-9_]+ = / && type != "styleable" {
    name = $4; value = $6; sub(/;.*/, "", value)
    if (value !~ /^0x/) value = sprintf("0x%08x", value)
    print app ":" type "/" name " = " value
  }' src/main/java/net/elderix/belyybeto/llamada/video/R.java src/main/java/com/norrador/myadslib/R.java \
  | sort -u > "$target/stable-ids.txt"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v -x -e "$app" | paste -sd: -)
aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --no-version-vectors --stable-ids "$target/stable-ids.txt" \
  --java "$gen" --extra-packages "$extra" "${links[@]}" -R "$target/res-compiled/app.zip"

# These R classes are committed with the sources.
rm -f "$gen/net/elderix/belyybeto/llamada/video/R.java" "$gen/com/norrador/myadslib/R.java" \
  "$gen/androidx/lifecycle/extensions/R.java" "$gen/com/google/android/play/core/client/R.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_resource_apk=$(realpath "$target/resources.ap_")
android_custom_package=$app
EOF
