#!/usr/bin/env bash
# Prepares the Android side of the Maven build (run by exec-maven-plugin at generate-sources):
#  1. unpacks the AARs that maven-dependency-plugin copied (classes into target/classes or target/test-classes),
#  2. rewrites their aapt2-style values for Debian's aapt (v1) and builds a small framework stub with the
#     attrs/colors/dimens that android-all has and framework-res.apk lacks,
#  3. stages src/main/java without the files listed in build-excluded.txt into target/src-main
#     (the staged DataBinderMapperImpl maps no binding that is left out),
#  4. links the resources with aapt (R for the app and every library package), checks the given R values,
#  5. writes Robolectric's test_config.properties.
set -euo pipefail
BASE=${1:-$(pwd)}
ANDROID_ALL=${2:?android-all jar}
cd "$BASE"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.vallator.hotkidclub.ceo
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install -y aapt android-framework-res unzip"; exit 1; }

rm -rf $T/classes $T/test-classes $T/aars $T/test-aars $T/generated-sources/aapt $T/src-main $T/res-main $T/aar-ids
mkdir -p $T/classes $T/test-classes $T/aars $T/test-aars $T/generated-sources/aapt $T/aar-ids/values

# 1. AARs
unpack() { # dir-of-aars dest-aars dest-classes
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    n=$(basename "$aar" .aar)
    mkdir -p "$2/$n"
    unzip -qo "$aar" -d "$2/$n"
    [ -f "$2/$n/classes.jar" ] && unzip -qo "$2/$n/classes.jar" -d "$3"
    for j in "$2/$n"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$3"; done
    true
  done
}
for aar in $T/test-aar-files/*.aar; do [ -e "$T/aar-files/$(basename "$aar")" ] && rm -f "$aar"; done
unpack $T/aar-files $T/aars $T/classes
unpack $T/test-aar-files $T/test-aars $T/test-classes

# 2. aapt2 syntax -> aapt1
python3 tools/res-tools.py fix-aars $T/aars
python3 tools/res-tools.py framework-stub "$ANDROID_ALL" "$FW" $T/framework-stub
aapt package -f -x -M $T/framework-stub/AndroidManifest.xml -S $T/framework-stub/res -I "$FW" -F $T/framework-stub.apk 2>&1 \
  | grep -v "entry count\|beyond type entryCount" || true

# 3. sources: src/main/java without build-excluded.txt; the given R files are replaced by aapt's R
cp -al src/main/java $T/src-main
rm -f $T/src-main/com/vallator/hotkidclub/ceo/R.java $T/src-main/com/vallator/hotkidclub/ocr/R.java $T/src-main/com/vallator/social/R.java
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' build-excluded.txt | (cd $T/src-main && xargs -r -d '\n' rm -rf)
find $T/src-main -type d -empty -delete
# the mappers stay whole in src/main/java; their staged copies leave out the bindings that are left out
python3 - $T/src-main <<'PY'
import os, re, sys
root = sys.argv[1]
for rel in ('com/vallator/hotkidclub/ceo/DataBinderMapperImpl.java',):
    path = os.path.join(root, rel)
    if not os.path.exists(path):
        continue
    text = open(path, encoding='utf-8').read()
    def present(name):
        return os.path.exists(os.path.join(root, 'com/vallator/hotkidclub/ceo/databinding', name + '.java'))
    text = re.sub(r'import com\.vallator\.hotkidclub\.ceo\.databinding\.(\w+);\n',
                  lambda m: m.group(0) if present(m.group(1)) else '', text)
    text = re.sub(r'new (\w+BindingImpl)\((?:[^()]|\([^()]*\))*\)',
                  lambda m: m.group(0) if present(m.group(1)) else 'null', text)
    os.unlink(path)  # a hard link to the source: write a new file
    open(path, 'w', encoding='utf-8').write(text)
PY

# 4. resources: the app's res (public.xml keeps only pins of names that are defined), then the AARs'
cp -al src/main/res $T/res-main
rm $T/res-main/values/public.xml
python3 tools/res-tools.py public src/main/res/values/public.xml "$T/res-main stubs/res" $T/aars $T/res-main/values/public.xml
python3 tools/res-tools.py aar-ids $T/aars $T/res-main $T/aar-ids/values/ids.xml
RES_ARGS=(-S $T/res-main)
[ -d stubs/res ] && RES_ARGS+=(-S stubs/res)
PKGS=()
for d in $T/aars/*/; do
  if [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
    RES_ARGS+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
RES_ARGS+=(-S $T/aar-ids)
rm -f $T/resources.ap_ $T/R.txt
EXTRA=$(printf '%s:' "${PKGS[@]}" com.vallator.social com.vallator.hotkidclub.ocr cn.droidlover.xdroidmvp com.hjq.shape)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FW" -I $T/framework-stub.apk \
  "${RES_ARGS[@]}" $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -J $T/generated-sources/aapt --extra-packages "${EXTRA%:}" \
  --output-text-symbols $T -F $T/resources.ap_ 2>&1 | grep -v "entry count\|beyond type entryCount\|Package not found for resource #0101" || true
[ -f $T/resources.ap_ ] || { echo "aapt failed"; exit 1; }
python3 tools/res-tools.py check-r src/main/java/com/vallator/hotkidclub/ceo/R.java $T/R.txt

# 5. Robolectric
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/$T/res-main
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$BASE/$T/resources.ap_
android_custom_package=$APP_PKG
EOF
