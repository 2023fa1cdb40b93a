#!/usr/bin/env bash
# Installs (when missing) and starts the local services the notification service needs:
# MariaDB (standing in for MySQL) with the escooter database and user, and Redis.
# The AMQP broker and the stand-ins for the hub, SMS and map servers are in stubs/ (see README).
set -e
if [ ! -x /usr/sbin/mariadbd ] || ! command -v redis-server >/dev/null; then
    export DEBIAN_FRONTEND=noninteractive
    apt-get update -q
    apt-get install -y -q mariadb-server redis-server
fi
if ! mysqladmin ping >/dev/null 2>&1; then
    (service mariadb start || (mysqld_safe --user=mysql >/dev/null 2>&1 &)) >/dev/null 2>&1
    for i in $(seq 1 60); do mysqladmin ping >/dev/null 2>&1 && break; sleep 1; done
fi
mysql -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS escooter CHARACTER SET utf8;
CREATE USER IF NOT EXISTS 'escooter'@'localhost' IDENTIFIED BY 'escooter';
CREATE USER IF NOT EXISTS 'escooter'@'127.0.0.1' IDENTIFIED BY 'escooter';
GRANT ALL ON escooter.* TO 'escooter'@'localhost';
GRANT ALL ON escooter.* TO 'escooter'@'127.0.0.1';
SQL
redis-cli ping >/dev/null 2>&1 || redis-server --daemonize yes --bind 127.0.0.1 --save '' >/dev/null
for i in $(seq 1 30); do redis-cli ping >/dev/null 2>&1 && break; sleep 1; done
echo "services: MariaDB and Redis are running"
