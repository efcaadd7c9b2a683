#!/bin/sh
# Makes what the backend stand-in and the JVM that runs the app need, in <outdir> (default
# target/backend): a private key + self-signed certificate for the stand-in's host names
# (server.key, server.crt), a JKS trust store holding that certificate (trust.jks, password
# changeit) and a hosts file pointing the names at 127.0.0.1. Skips what is already there.
# The app's JVM then runs with
#   -Djdk.net.hosts.file=<outdir>/hosts -Djavax.net.ssl.trustStore=<outdir>/trust.jks
set -e
out=${1:-target/backend}
names="api.example api.books.example api.ip.sb"
mkdir -p "$out"

if [ ! -s "$out/server.key" ] || [ ! -s "$out/server.crt" ] || [ ! -s "$out/trust.jks" ] \
   || [ "$(cat "$out/names" 2>/dev/null)" != "$names" ]; then
  rm -f "$out/server.p12" "$out/server.key" "$out/server.crt" "$out/trust.jks"
  san=$(echo "$names" | sed 's/\([^ ]*\)/dns:\1/g; s/ /,/g')
  keytool -genkeypair -alias api -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.example \
    -ext "SAN=$san" -keystore "$out/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
  openssl pkcs12 -in "$out/server.p12" -passin pass:changeit -nocerts -nodes -out "$out/server.key"
  openssl pkcs12 -in "$out/server.p12" -passin pass:changeit -nokeys -clcerts -out "$out/server.crt"
  keytool -importcert -noprompt -alias api -file "$out/server.crt" -keystore "$out/trust.jks" \
    -storetype JKS -storepass changeit
  rm -f "$out/server.p12"
  echo "$names" > "$out/names"
fi
[ "$(cat "$out/hosts" 2>/dev/null)" = "127.0.0.1 $names" ] || echo "127.0.0.1 $names" > "$out/hosts"
