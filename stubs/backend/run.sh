#!/bin/sh
# Starts the backend stand-in on https://127.0.0.1:443 (needs root for the port), waits until it
# answers, runs the given command from the project root, then stops the server. With no command
# the server runs in the foreground until interrupted. Request lines go to stdout and to
# target/backend/server.log.
#   stubs/backend/run.sh mvn -q test -Dtest=LaunchApp
cd "$(dirname "$0")/../.."
out=target/backend
sh stubs/backend/setup.sh "$out" || exit 1
serve="python3 stubs/backend/server.py --cert $out/server.crt --key $out/server.key --log $out/server.log"
if [ $# -eq 0 ]; then
  exec $serve
fi

ping() {
  python3 - "$out/server.crt" <<'PY'
import socket, ssl, sys
ctx = ssl.create_default_context(cafile=sys.argv[1])
try:
    with socket.create_connection(("127.0.0.1", 443), timeout=2) as raw:
        with ctx.wrap_socket(raw, server_hostname="api.example") as s:
            s.sendall(b"GET /__admin/ping HTTP/1.1\r\nHost: api.example\r\nConnection: close\r\n\r\n")
            sys.exit(0 if s.recv(64).startswith(b"HTTP/1.1 200") else 1)
except OSError:
    sys.exit(1)
PY
}

pid=
if ! ping; then
  $serve > "$out/server.out" 2>&1 &
  pid=$!
  trap 'kill $pid 2>/dev/null; wait $pid 2>/dev/null' EXIT INT TERM
  tries=0
  until ping; do
    tries=$((tries + 1))
    if [ $tries -ge 100 ] || ! kill -0 $pid 2>/dev/null; then
      echo "backend stand-in did not start:" >&2; cat "$out/server.out" >&2; exit 1
    fi
    sleep 0.2
  done
fi
"$@"
