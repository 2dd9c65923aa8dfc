#!/usr/bin/env bash
# quick compile check: javac + kotlinc errors summary (dev helper, not committed)
cd /work/main && mvn -q -B -o compile -DskipTests 2>&1 | grep -E "^\[ERROR\]|^e: |error:" | sed 's|/work/main/||' > /tmp/quick.log; wc -l < /tmp/quick.log
