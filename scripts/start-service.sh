#!/usr/bin/env bash
# Starts the notification service on this machine: MariaDB and Redis (scripts/services.sh), the stand-ins in
# stubs/ (AMQP broker, Notification Hubs, SMS platform, map service) in the background, then the service itself.
set -e
cd "$(dirname "$0")/.."
bash scripts/services.sh
mvn -q -B test-compile
if ! (exec 3<>/dev/tcp/127.0.0.1/5672) 2>/dev/null; then
    mvn -q -B exec:exec@stand-ins > target/stand-ins.log 2>&1 &
    until grep -q "stand-ins ready" target/stand-ins.log 2>/dev/null; do sleep 1; done
    echo "stand-ins ready (log: target/stand-ins.log)"
fi
exec mvn -q -B exec:exec@service
