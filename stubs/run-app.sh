#!/usr/bin/env bash
# Runs the app as its host does here: starts the server stand-in, the MQTT broker and the board
# stand-in on this machine, then the app under Robolectric (AppHost) for the given seconds.
#   bash stubs/run-app.sh [seconds] [device code, empty for a first run] [more Maven arguments]
# e.g. -Dhost.model=rk3566_r as a more argument starts the app as that device model (AppHost).
# The server stand-in takes a free port (or $BOX_PORT), as several runs may share this machine.
set -euo pipefail
cd "$(dirname "$0")/.."
seconds=${1:-30}; device=${2-BX20240001}; store=$(mktemp -d)
port=${BOX_PORT:-$(python3 -c 'import socket; s=socket.socket(); s.bind(("127.0.0.1", 0)); print(s.getsockname()[1])')}
M2=~/.m2/repository
# The update that getAppVersion offers: the app's own resource package, unsigned (no signing here).
# A fresh clone builds it first (Maven's generate-sources), which also fetches the server's jars.
[ -f target/resources.ap_ ] || mvn -q -B generate-sources
mkdir -p "$store/files" && cp target/resources.ap_ "$store/files/boxes-46.apk" 2>/dev/null || true
java -cp $M2/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar:$M2/com/google/zxing/core/3.5.3/core-3.5.3.jar \
  stubs/server/BoxServer.java $port stubs/server/data.json "$store" > "$store/server.log" 2>&1 &
server=$!
python3 stubs/board/board.py "$store/board-tty" > "$store/board.log" 2>&1 &
board=$!
(exec 3<>/dev/tcp/127.0.0.1/1883) 2>/dev/null || /usr/sbin/mosquitto -d -c .ci/mosquitto.conf
trap 'kill $server $board 2>/dev/null || true' EXIT
sleep 3
mvn -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false -Dhost.seconds="$seconds" \
  -Dhost.device="$device" -Dhost.serial="$store/board-tty" -Dboxes.server.url=http://127.0.0.1:$port/api/ "${@:3}"
echo "server and board logs: $store"
