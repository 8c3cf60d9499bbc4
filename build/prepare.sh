#!/usr/bin/env bash
# Run by Maven in `initialize` (pom.xml): unpacks the classes of every AAR the build resolved,
# links the app's resources with every library's resources through Debian's aapt, writes the R
# classes (one per own package, one per library package) and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
OWN_PACKAGES=com.lansadex.lib_base:com.dratevio.module_conference_record:com.example.module_docviewer:com.example.module_filescan:com.example.module_resource_word:com.example.module_resource_ppt:com.lansadex.module_shangwuhuashu:com.example.lib_dialog_common
rm -rf $T/aar $T/generated-sources/r $T/test-aar-classes
mkdir -p $T/classes $T/test-aar-classes $T/aar $T/generated-sources/r $T/test-classes/com/android/tools

# Classes: the first AAR in class-path order wins where two hold the same class.
unpack_classes() { # $1 list file, $2 destination
  local n=0
  for aar in $(tr ':' ' ' < "$1"); do
    n=$((n + 1)); local d=$T/aar/x$n; mkdir -p "$d"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$d" 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -n "$j" -d "$2"; done
    rm -rf "$d"
  done
}
unpack_classes $T/aars.txt $T/classes
unpack_classes $T/test-aars.txt $T/test-aar-classes

# Library resources, rewritten where aapt 1 rejects what aapt2 wrote; support-library res left out.
RES_ARGS=(-S src/main/res -S $T/aar/ids)
LIB_DIRS=()
for aar in $(tr ':' '\n' < $T/aars.txt | grep /material/; tr ':' '\n' < $T/aars.txt | grep -v /material/); do
  case "$aar" in */com/android/support/*) continue;; esac
  d=$T/aar/$(basename "$aar" .aar); mkdir -p "$d"
  unzip -q -o "$aar" 'res/*' R.txt AndroidManifest.xml -d "$d" 2>/dev/null || true
  LIB_DIRS+=("$d")
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -path '*/values*' -exec perl -0pi -e \
      's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g' {} +
    RES_ARGS+=(-S "$d/res")
  fi
done

# Every @+id/ name, declared up front: aapt 1 fails on forward @id/ references.
mkdir -p $T/aar/ids/values
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' src/main/res $T/aar/*/res 2>/dev/null | sed 's/@+id\///' | sort -u |
    sed 's/.*/<item type="id" name="&"\/>/'
  echo '</resources>'; } > $T/aar/ids/values/ids.xml

mkdir -p $T/aar/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  "${RES_ARGS[@]}" -A src/main/assets -J $T/aar/r -F $T/resources.ap_ --output-text-symbols $T

# An R class for package $1 holding the symbols ("<int|int[]> type name") listed in file $2,
# with the ids aapt gave them.
write_r() {
  local out=$T/generated-sources/r/${1//.//}/R.java
  [ -f "$out" ] && return
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$1" 'NR == FNR { want[$2 " " $3] = 1; next }
    ($2 " " $3) in want {
      line = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", line)
      if ($1 == "int[]") f = "public static final int[] " $3 " = " line ";"
      else f = "public static final int " $3 " = " line ";"
      body[$2] = body[$2] "    " f "\n"
    }
    END { print "package " pkg ";\npublic final class R {"
      for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
      print "}" }' "$2" $T/R.txt > "$out"
}

# The own packages: the symbols of src/main/res.
{ for f in src/main/res/*/*; do
    dir=$(basename "$(dirname "$f")"); name=$(basename "$f"); name=${name%%.*}
    [ "${dir%%-*}" = values ] || echo "int ${dir%%-*} $name"
  done
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res | sort -u | sed 's/@+id\//int id /'
  perl -ne 'print "int $1 $2\n" while /<(string|color|dimen|style|attr)\s+name="([^"]+)"/g;
    if (/<declare-styleable name="([^"]+)"/) { $s = $1; print "int styleable $s\n" }
    print "int styleable ${s}_$1\n" if $s && /<attr name="([^"]+)"/' src/main/res/values*/*.xml | tr . _
} > $T/aar/own-symbols.txt
for pkg in com.lansadex.app ${OWN_PACKAGES//:/ }; do write_r $pkg $T/aar/own-symbols.txt; done

# One R per library package: the symbols its R.txt names.
for d in "${LIB_DIRS[@]}"; do
  [ -s "$d/R.txt" ] && write_r "$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)" "$d/R.txt"
done

MAIN=$(pwd)/src/main
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$MAIN/AndroidManifest.xml
android_merged_assets=$MAIN/assets
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
PROPS
