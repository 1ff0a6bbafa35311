#!/bin/sh
# Packages the app's resources into target/app.ap_ with aapt, linked against the android-all jar ($1).
# The ids come from R.java: each of its fields gets a public entry, so aapt keeps R's ids. The images
# and raw files have no art: each is a blank placeholder, written here too.
set -e
mkdir -p target/res/values target/res/raw
: > target/res/raw/keep
awk '
/static final class/ { type = $5 }
/static int/ {
  name = $4; id = $6; sub(/;/, "", id)
  if (type == "style") gsub(/_/, ".", name)
  printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, id
  if (type == "drawable" || type == "mipmap")
    printf "  <item type=\"%s\" name=\"%s\">@android:color/transparent</item>\n", type, name
  if (type == "raw" && name != "keep")
    printf "  <item type=\"raw\" name=\"%s\">@raw/keep</item>\n", name
}
BEGIN { print "<resources>" }
END { print "</resources>" }
' src/main/java/com/pelrarix/app/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay \
  -I "$1" -F target/app.ap_
