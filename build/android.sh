#!/usr/bin/env bash
# Android part of the Maven build (generate-sources): unpacks the AARs that maven-dependency-plugin
# copied to target/aars, lets Debian's aapt compile the resources and generate R, and writes the
# Robolectric test config. Needs: apt-get install aapt android-framework-res
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/r"
mkdir -p "$T/aar" "$T/r" "$T/classes" "$T/test-classes/com/android/tools"

res_args=()
packages=()
for scope in compile provided test; do
  [ -d "$T/aars/$scope" ] || continue
  out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
  for aar in "$T/aars/$scope"/*.aar; do
    d="$T/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$out"
    for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"; done
    if [ "$scope" != test ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      res_args+=(-S "$d/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done

# Library resources written for newer aapt versions, rewritten so that aapt v1 (API 29) takes them.
rm -rf "$T"/aar/*/res/*-v3[1-9]* "$T"/aar/*/res/*-v[4-9][0-9]*
for d in "$T"/aar/*/res; do
  [ -d "$d/values" ] || continue
  find "$d" -name '*.xml' -path '*/values*' -exec perl -0pi -e '
    s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
    s/<dimen name="([^"]+)">([^<]*%)<\/dimen>/<item name="$1" type="dimen">$2<\/item>/g;
    s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;
    s/\s*<item name="android:lStar">[^<]*<\/item>//g;' {} +
  find "$d" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g; s/ android:lStar="[^"]*"//g' {} +
done
# Macros: each @macro/name use takes the macro's value, then the macro goes.
perl -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g' "$T"/aar/*/res/values/*.xml > "$T/aar/macros.tsv" || true
if [ -s "$T/aar/macros.tsv" ]; then
  find "$T"/aar/*/res -name '*.xml' -exec perl -pi -e '
    BEGIN { open(M, "'"$T"'/aar/macros.tsv"); while (<M>) { chomp; my ($k, $v) = split /\t/; $m{$k} = $v } }
    s/\@macro\/([A-Za-z0-9_]+)/$m{$1}/g; s/\s*<macro name="[^"]+">[^<]*<\/macro>//g' {} +
fi

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res_args[@]}" -A src/main/assets -J "$T/r" -F "$T/resources.ap_" \
  2> >(grep -v 'has no default translation' >&2)

# Library code reads its ids from its own R class: the app's R under each library package, except
# androidx.cardview, whose R is part of the sources (public.xml pins its ids).
for p in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$p" = androidx.cardview ] || [ "$p" = cm.radio7 ] && continue
  mkdir -p "$T/r/${p//.//}"
  sed "s/^package cm\.radio7;/package $p;/" "$T/r/cm/radio7/R.java" > "$T/r/${p//.//}/R.java"
done
javac -nowarn -d "$T/classes" $(find "$T/r" -name R.java)

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=cm.radio7
EOF
