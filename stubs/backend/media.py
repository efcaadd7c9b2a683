"""Media files of the stand-in backend, made in memory and always byte-for-byte the same:
cover/banner PNGs, background-music WAVs, episode MP4s (ftyp + moov/mvhd only) and the offline
voice-pack ZIPs named by the remote config."""
import hashlib
import io
import math
import struct
import zipfile
import zlib


def colour(key):
    """A stable, not too dark colour for a key (book id, category name...)."""
    d = hashlib.md5(key.encode("utf-8")).digest()
    return tuple(80 + b % 150 for b in d[:3])


def png(width, height, rgb, band=None):
    """A plain RGB PNG; band, if given, paints the lower third in a second colour."""
    rows = []
    for y in range(height):
        c = band if band and y >= height * 2 // 3 else rgb
        rows.append(b"\x00" + bytes(c) * width)

    def chunk(kind, data):
        body = kind + data
        return struct.pack(">I", len(data)) + body + struct.pack(">I", zlib.crc32(body) & 0xFFFFFFFF)

    ihdr = struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", ihdr)
            + chunk(b"IDAT", zlib.compress(b"".join(rows), 9)) + chunk(b"IEND", b""))


def cover(key):
    c = colour(key)
    return png(60, 80, c, tuple(255 - v // 2 for v in c))


def banner(key):
    c = colour("banner" + key)
    return png(120, 48, c, tuple(255 - v // 2 for v in c))


def wav(freq, seconds=1.0, rate=8000):
    """8-bit mono PCM: a soft tone that fades in and out."""
    n = int(rate * seconds)
    samples = bytearray()
    for i in range(n):
        env = min(1.0, i / (rate * 0.1), (n - i) / (rate * 0.1))
        samples.append(128 + int(40 * env * math.sin(2 * math.pi * freq * i / rate)))
    header = b"RIFF" + struct.pack("<I", 36 + n) + b"WAVE"
    fmt = b"fmt " + struct.pack("<IHHIIHH", 16, 1, 1, rate, rate, 1, 8)
    return header + fmt + b"data" + struct.pack("<I", n) + bytes(samples)


def mp4(duration_ms):
    """ftyp + moov holding only mvhd (version 0, timescale 1000, duration in ms): a player reads
    the length from it; there are no tracks and no frames."""
    def box(kind, payload):
        return struct.pack(">I", 8 + len(payload)) + kind + payload

    ftyp = box(b"ftyp", b"isom" + struct.pack(">I", 0x200) + b"isom" + b"iso2" + b"mp41")
    matrix = struct.pack(">9I", 0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
    mvhd = box(b"mvhd", struct.pack(">B3xIIII", 0, 0, 0, 1000, duration_ms)
               + struct.pack(">IH10x", 0x10000, 0x100) + matrix + bytes(24) + struct.pack(">I", 2))
    return ftyp + box(b"moov", mvhd)


# What the app checks after unzipping: v1 (Xunfei) common.jet + the legacy voices,
# v2 (AAR engine) the offline model .bin files of the preset speakers.
VOICE_PACKS = {
    "tts_xf_v1.zip": ["common.jet", "qianxue.jet", "chaoge.jet"],
    "tts_wx_v2.zip": ["wx_male1_offline.bin", "wx_male2_offline.bin", "wx_female1_offline.bin"],
}


def voice_pack(name):
    out = io.BytesIO()
    with zipfile.ZipFile(out, "w", zipfile.ZIP_DEFLATED) as z:
        for entry in VOICE_PACKS[name]:
            info = zipfile.ZipInfo(entry, date_time=(2024, 1, 1, 0, 0, 0))
            info.compress_type = zipfile.ZIP_DEFLATED
            body = ("voice model stand-in: %s\n" % entry).encode("ascii") * 64
            z.writestr(info, body)
    return out.getvalue()
