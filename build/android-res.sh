#!/bin/bash
# Turns the AARs copied by maven-dependency-plugin into what a Maven build can use:
#  1. main AARs: classes.jar (+ libs/*.jar) unzipped into target/aar-classes (the pom copies them
#     into target/classes after kotlinc: Kotlin cannot see nested classes in its own -d directory);
#     test AARs: into target/test-aar-classes (surefire additionalClasspathElements);
#     dagger-android-support's classes are rewritten from android.support to AndroidX (build/Jetify.java);
#  2. aapt (Debian, API 29 framework-res.apk) compiles src/main/res + every main AAR's res/
#     into target/resources.ap_ and writes R.java for the app and for every library package;
#  3. Robolectric's com/android/tools/test_config.properties is written onto the test class path.
set -euo pipefail
BASEDIR="$1"; TARGET="$BASEDIR/target"; JAVA_BIN="$2"; ASM_CP="$3"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
APP_PACKAGE="${APP_PACKAGE:-com.ralrebex.hyper}"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES" >&2; exit 1; }

mkdir -p "$TARGET/aar-classes" "$TARGET/test-aar-classes" "$TARGET/generated-sources/r" \
         "$TARGET/test-classes/com/android/tools"
rm -rf "$TARGET/aars"; mkdir -p "$TARGET/aars/main" "$TARGET/aars/test"

unpack() { # $1 = main|test, $2 = classes destination, $3.. = unzip excludes
  local kind="$1" dest="$2"; shift 2
  for f in "$TARGET/aar-files/$kind"/*.aar; do
    [ -f "$f" ] || continue
    local d="$TARGET/aars/$kind/$(basename "$f" .aar)"
    mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      # unzip exits 11 when an exclude pattern matched nothing
      if [ -f "$j" ]; then unzip -qo "$j" -d "$dest" "$@" || [ $? -eq 11 ]; fi
    done
  done
}
unpack main "$TARGET/aar-classes"
"$JAVA_BIN" -cp "$ASM_CP" "$BASEDIR/build/Jetify.java" "$TARGET/aar-classes"
# androidx.test:monitor carries Kotlin 1.9 module metadata that Kotlin 1.7 cannot read
unpack test "$TARGET/test-aar-classes" -x 'META-INF/*.kotlin_module'

RES_ARGS=(); PKGS=()
for d in "$TARGET"/aars/main/*/; do
  d="${d%/}"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=(); [ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")

set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$EXTRA" \
  -J "$TARGET/generated-sources/r" \
  -F "$TARGET/resources.ap_"
set +x

cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_merged_resources=$BASEDIR/src/main/res
android_merged_assets=$BASEDIR/src/main/assets
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
