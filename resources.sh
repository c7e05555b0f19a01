#!/bin/sh
# Packs src/main/res into target/resources.ap_ under the ids that R.java gives.
set -e
mkdir -p target/values
awk 'BEGIN { print "<resources>" }
    /final class/ { type = $5 }
    / int / { sub(";", "", $6); print "<public type=\"" type "\" name=\"" $4 "\" id=\"" $6 "\"/>" }
    END { print "</resources>" }' src/main/java/com/gallanor/quran/gallanor/quraan/R.java > target/values/public.xml
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 compile target/values/public.xml -o target
aapt2 link target/res.zip target/values_public.arsc.flat --manifest src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -o target/resources.ap_
for id in $(sed -n 's/.*"id" name="\([a-z_]*\)".*/\1/p' target/values/public.xml); do
    grep -q "@+id/$id\"" src/main/res/layout/native_ad.xml || { echo "native_ad lacks $id"; exit 1; }
done
