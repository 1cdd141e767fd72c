#!/usr/bin/env bash
# git merge driver for build-excludes.txt (see .gitattributes): a line that either side removed stays removed,
# a line that either side added stays. $1 base, $2 ours (result), $3 theirs.
set -eu
{ comm -12 <(sort -u "$2") <(sort -u "$3"); comm -23 <(sort -u "$2") <(sort -u "$1"); comm -23 <(sort -u "$3") <(sort -u "$1"); } | sort -u > "$2.tmp"
mv "$2.tmp" "$2"
