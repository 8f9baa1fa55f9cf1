#!/usr/bin/perl
# Rewrites unpacked AAR res/ folders (copies only) into what Debian's aapt v1 can link against API 29.
# usage: sanitize-res.pl framework-attrs.txt resdir...
use strict; use warnings; our %macro; use File::Path qw(remove_tree); use File::Basename;
my $attrs = shift; open(my $fh, '<', $attrs) or die; my %fw = map { chomp; ($_ => 1) } <$fh>; close $fh;
sub slurp { local $/; open(my $f, '<', $_[0]) or die "$_[0]"; my $s = <$f>; close $f; $s }
sub spit { open(my $f, '>', $_[0]) or die; print $f $_[1]; close $f }
for my $res (@ARGV) {
  next unless -d $res;
  opendir(my $d, $res) or die; my @dirs = grep { !/^\./ } readdir $d; closedir $d;
  for my $dir (@dirs) {                                         # 1. drop -vNN folders with NN >= 30
    if ($dir =~ /-v(\d+)(?:-|$)/ && $1 >= 30) { remove_tree("$res/$dir"); }
  }
  opendir($d, $res); @dirs = grep { !/^\./ && -d "$res/$_" } readdir $d; closedir $d;
  our %macro = (); my @values;
  for my $dir (grep { /^values/ } @dirs) {
    for my $f (glob "$res/$dir/*.xml") {
      my $s = slurp($f);
      while ($s =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/sg) { $macro{$1} = $2; }
      push @values, $f;
    }
  }
  for my $f (@values) {
    my $s = slurp($f); my $o = $s;
    $s =~ s/<macro\s+name="[^"]+"\s*>.*?<\/macro>\s*//sg;                               # 5. drop macro definitions
    $s =~ s/<id\s+name=/<item type="id" name=/g;                                         # 2.
    $s =~ s/(<item type="id" name="[^"]*")\s*\/>/$1\/>/g;
    $s =~ s/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/<attr name="$1"/g;           # 3.
    $s =~ s/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/<attr name="$1"/g;
    $s =~ s/<dimen\s+name="([^"]+)">([^<]*%)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;  # 4.
    $s =~ s/<attr name="android:(\w+)"\s*\/>/$fw{$1} ? $& : "<attr name=\"android_$1\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"\/>"/ge;  # 6.
    $s =~ s/<item name="android:(\w+)"[^>]*>[^<]*<\/item>\s*/$fw{$1} ? $& : ""/ge;
    $s = expand($s);
    spit($f, $s) if $s ne $o;
  }
  for my $dir (grep { !/^values/ } @dirs) {
    for my $f (glob "$res/$dir/*.xml") {
      my $s = slurp($f); my $o = $s;
      $s =~ s/"\@id\//"\@+id\//g;                                                       # 7.
      $s =~ s/\s+android:(\w+)="[^"]*"/$fw{$1} ? $& : ""/ge;                              # 6. (attributes)
      $s = expand($s);
      my $n = 0; my $base = basename($f, '.xml'); my $folder = dirname($f);              # 8. inline aapt:attr
      my $qual = basename($folder) =~ s/^[a-z]+//r;
      while ($s =~ /<aapt:attr\s+name="android:(\w+)"\s*>\s*(.*?)\s*<\/aapt:attr>/s) {
        my ($attr, $inner, $at, $len) = ($1, $2, $-[0], $+[0] - $-[0]); $n++;
        my $type = $inner =~ /^<(set|objectAnimator|animator|propertyValuesHolder)\b/ ? 'animator' : 'drawable';
        my $name = "${base}__$n";
        $inner =~ s/^(<[\w.:]+)/$1 xmlns:android="http:\/\/schemas.android.com\/apk\/res\/android"/ unless $inner =~ /^<[^>]*xmlns:android=/;
        $inner =~ s/^(<[\w.:]+)/$1 xmlns:aapt="http:\/\/schemas.android.com\/aapt"/ if $inner =~ /aapt:/ && $inner !~ /^<[^>]*xmlns:aapt=/;
        my $dst = dirname($folder) . "/$type$qual"; mkdir $dst;
        spit("$dst/$name.xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n$inner\n");
        substr($s, $at, $len) = '';
        my @stack; my $head = substr($s, 0, $at);
        while ($head =~ /<(\/?)([\w.:-]+)(?:\s+[^>]*?)?(\/?)>/g) {
          if ($1) { pop @stack } elsif (!$3) { push @stack, $+[0] }
        }
        my $close = $stack[-1] - 1;                                   # the parent's '>'
        substr($s, $close, 0) = " android:$attr=\"\@$type/$name\"";
      }
      spit($f, $s) if $s ne $o;
    }
  }
}
sub expand { my $s = shift; for (1..5) { last unless $s =~ s/\@macro\/([\w.]+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/ge; } $s }

