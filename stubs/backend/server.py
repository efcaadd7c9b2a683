#!/usr/bin/env python3
"""Stand-in for the app's backend: every endpoint of net/GETMethod.java (https://api.example),
the chapter texts the chapter lists hand out (https://api.books.example), the country lookup
(https://api.ip.sb/geoip) and the media the data names (covers, background music, episode
videos, offline voice packs), served over HTTPS from the small data set in data/.

It keeps what the app posts per device (registrations, shelf marks, feedback, favourites,
history, likes, click behaviours, push tokens) in memory, optionally in a state file (--state).

Start:  python3 server.py --cert server.crt --key server.key [--port 443] [--log server.log]
(stubs/backend/run.sh makes the certificate and starts it; see setup.sh for the JVM settings.)

Admin endpoints for tests (the app never calls them):
  GET  /__admin/ping                     liveness
  GET  /__admin/calls[?path=/p&since=N&format=text]   logged requests (DELETE clears them)
  GET  /__admin/state                    per-device state, settings and the effective config
  POST /__admin/reset                    forget everything posted, the settings and the calls
  GET  /__admin/config                   effective remote config (ConfigData)
  POST /__admin/config   {...}           deep-merge into the remote config, e.g. {"app_info":{"v_code":521451}}
  POST /__admin/applist  {"list":[pkg]}  the /public/api?type=delxsapp list (empty by default)
  POST /__admin/geo      {"country_code":"TW"}
  POST /__admin/bump     {"id":"bk1001"[,"time":"yyyy-MM-dd HH:mm:ss"][,"chapter":{"tit":..,"text":..}]}
Admin POSTs also take their values as query parameters (?id=bk1001, ?list=a,b, ?country_code=TW).
"""
import argparse
import base64
import copy
import datetime
import hashlib
import json
import math
import os
import re
import ssl
import sys
import threading
import traceback
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, unquote, urlsplit

sys.dont_write_bytecode = True  # no __pycache__ beside the sources
import media  # noqa: E402

HERE = os.path.dirname(os.path.abspath(__file__))
API = "https://api.example"
TEXT_HOST = "api.books.example"
TIME_FMT = "%Y-%m-%d %H:%M:%S"
# What HttpManager.getChapterContent(V4) appends to the chapter URL after computing the token.
SIGNED_EXTRA = {"dev_id", "ts", "app_vc", "app_name", "app_vn", "token"}
SORTS = {
    "hotplay": (lambda b: b["playView"], None),
    "score": (lambda b: b["xsScore"], None),
    "endxs": (lambda b: b["playView"], lambda b: b["isEnd"] == 1),
    "newxs": (lambda b: b["firstTime"], None),
    "updatexs": (lambda b: b["updateTime"], None),
}
RANKS = {"hotplay": "hotplay", "hotscore": "score", "hotendxs": "endxs", "hotnewxs": "newxs", "hotupdate": "updatexs"}


def md5(text):
    return hashlib.md5(text.encode("utf-8")).hexdigest()


def now_str():
    return datetime.datetime.now().strftime(TIME_FMT)


def as_int(value, default=0):
    try:
        return int(value)
    except (TypeError, ValueError):
        return default


def gender_of(value):
    """0 male, 1 female, from "0"/"1"/"male"/"female"."""
    return 1 if str(value).strip().lower() in ("1", "female", "f") else 0


def deep_merge(target, patch):
    for key, value in patch.items():
        if value is None:
            target.pop(key, None)
        elif isinstance(value, dict) and isinstance(target.get(key), dict):
            deep_merge(target[key], value)
        else:
            target[key] = copy.deepcopy(value)
    return target


def load_json(path):
    with open(path, encoding="utf-8") as f:
        return json.load(f)


class Reply:
    def __init__(self, body, status=200, ctype="application/json; charset=utf-8"):
        self.body, self.status, self.ctype = body, status, ctype

    @staticmethod
    def json(obj, status=200):
        return Reply(json.dumps(obj, ensure_ascii=False).encode("utf-8"), status)


class Req:
    def __init__(self, method, host, path, raw_query, headers, body, client="127.0.0.1"):
        self.method, self.host, self.path, self.raw_query, self.client = method, host, path, raw_query, client
        self.headers, self.body = headers, body
        self.query = {k: v[0] for k, v in parse_qs(raw_query, keep_blank_values=True).items()}
        self.device = headers.get("deviceId") or headers.get("m2") or headers.get("publicId") or ""

    def arg(self, name, default=""):
        """A query parameter, else a form/JSON body field."""
        if name in self.query:
            return self.query[name]
        if isinstance(self.body, dict) and name in self.body:
            return self.body[name]
        return default


class Catalog:
    """The data set as read from data/: books with their chapters, dramas, site lists."""

    def __init__(self, data_dir):
        self.site = load_json(os.path.join(data_dir, "site.json"))
        self.books = {}
        for book in load_json(os.path.join(data_dir, "books.json")):
            book = dict(book)
            book["chapters"] = self.read_chapters(os.path.join(data_dir, "text", book["_id"]), book["_id"])
            self.books[book["_id"]] = book
        dramas = load_json(os.path.join(data_dir, "dramas.json"))
        self.drama_categories = dramas["categories"]
        self.drama_tags = dramas["tags"]
        self.drama_hot_words = dramas["hot_words"]
        self.dramas = {}
        for drama in dramas["dramas"]:
            drama = dict(drama)
            drama["episodes"] = [dict(ep, number=n, episode_id="%se%02d" % (drama["id"], n),
                                      title="第%d集" % n)
                                 for n, ep in enumerate(drama["episodes"], 1)]
            self.dramas[drama["id"]] = drama
        known = {t for group in self.site["tag_groups"] for t in group["tags"]}
        for book in self.books.values():
            for tag in book["xsTag"]:
                if tag not in known:
                    print("warning: tag %s of %s is in no tag group" % (tag, book["_id"]), file=sys.stderr)

    @staticmethod
    def read_chapters(folder, book_id):
        chapters = []
        for n, name in enumerate(sorted(f for f in os.listdir(folder) if f.endswith(".txt")), 1):
            with open(os.path.join(folder, name), encoding="utf-8") as f:
                title, _, body = f.read().partition("\n")
            chapters.append(chapter(book_id, n, title.strip(), body.strip()))
        return chapters


def chapter(book_id, n, title, text):
    return {"cid": "%sc%02d" % (book_id, n), "tit": title, "text": text, "hcd": md5(title + text)[:12]}


class Backend:
    def __init__(self, data_dir, state_file=None):
        self.catalog = Catalog(data_dir)
        self.lock = threading.RLock()
        self.state_file = state_file
        self.calls = []
        self.media_cache = {}
        self.state = self.fresh_state()
        if state_file and os.path.exists(state_file):
            self.state.update(load_json(state_file))

    @staticmethod
    def fresh_state():
        return {"devices": {}, "next_user_id": 1001, "config": {}, "applist": [], "country_code": "US", "books": {}}

    def save(self):
        if self.state_file:
            tmp = self.state_file + ".tmp"
            with open(tmp, "w", encoding="utf-8") as f:
                json.dump(self.state, f, ensure_ascii=False, indent=1)
            os.replace(tmp, self.state_file)

    # ---- books -------------------------------------------------------------------------------

    def book(self, book_id):
        """A book as served now: the data plus any bump (new update time, added chapters)."""
        base = self.catalog.books.get(book_id)
        if base is None:
            return None
        bumped = self.state["books"].get(book_id, {})
        book = dict(base)
        book["chapters"] = base["chapters"] + [chapter(book_id, len(base["chapters"]) + i, c["tit"], c["text"])
                                               for i, c in enumerate(bumped.get("chapters", []), 1)]
        book["updateTime"] = bumped.get("time", base["updateTime"])
        book["novelUpdateTime"] = book["updateTime"]
        book["chapterNum"] = len(book["chapters"])
        book["chapterLast"] = book["chapters"][-1]["tit"] if book["chapters"] else ""
        book["words"] = sum(len(c["text"]) for c in book["chapters"])
        book["dirHcCode"] = md5("|".join(c["cid"] + c["tit"] + c["hcd"] for c in book["chapters"]))[:12]
        return book

    def books(self, gender=None):
        all_books = [self.book(i) for i in self.catalog.books]
        return [b for b in all_books if gender is None or b["gender"] == gender]

    @staticmethod
    def sorted_books(books, sort):
        key, keep = SORTS.get(sort, SORTS["hotplay"])
        return sorted((b for b in books if keep is None or keep(b)), key=key, reverse=True)

    @staticmethod
    def cover(item_id):
        return "%s/media/cover/%s.png" % (API, item_id)

    # xsScore is on the app's scale: ScoreFormatter shows a served s as s / 10 + 2 (67 -> 8.7).
    def hear_book(self, b, has_read=1):
        return {"_id": b["_id"], "xsName": b["xsName"], "xsAuthor": b["xsAuthor"], "xsCover": self.cover(b["_id"]),
                "xsIntro": b["xsIntro"], "playView": b["playView"], "xsScore": b["xsScore"], "isEnd": b["isEnd"],
                "majCate": b["majCate"], "subCate": b["subCate"], "xsTag": b["xsTag"], "chapterNum": b["chapterNum"],
                "realSize": b["chapterNum"], "chapterLast": b["chapterLast"], "updateTime": b["updateTime"],
                "firstTime": b["firstTime"], "novelUpdateTime": b["novelUpdateTime"],
                "chapterUpdateTime": b["updateTime"], "words": b["words"], "star": round((b["xsScore"] / 10 + 2) / 2, 1),
                "hasRead": has_read, "isLocked": 0}

    def major_book(self, b):
        return {"_id": b["_id"], "xsCover": self.cover(b["_id"]), "xsName": b["xsName"], "playView": b["playView"],
                "xsScore": b["xsScore"], "bookJs": b["xsIntro"][:40], "majCate": b["majCate"], "tags": b["xsTag"]}

    def leibie_book(self, b):
        return {"_id": b["_id"], "xsAuthor": b["xsAuthor"], "xsCover": self.cover(b["_id"]), "xsName": b["xsName"],
                "xsIntro": b["xsIntro"], "playView": b["playView"], "xsScore": b["xsScore"],
                "chapterNum": b["chapterNum"], "subSort": b["subCate"], "xsTag": b["xsTag"]}

    def ranking_book(self, b):
        return {"_id": b["_id"], "xsAuthor": b["xsAuthor"], "xsCover": self.cover(b["_id"]), "xsName": b["xsName"],
                "playView": b["playView"], "xsScore": b["xsScore"], "majCate": b["majCate"],
                "chapterNum": b["chapterNum"]}

    def search_book(self, b):
        return {"playView": b["playView"], "_id": b["_id"], "xsScore": b["xsScore"], "xsName": b["xsName"],
                "xsIntro": b["xsIntro"], "xsAuthor": b["xsAuthor"], "words": b["words"],
                "xsCover": self.cover(b["_id"]), "chapterNum": b["chapterNum"]}

    def change_item(self, b):
        return {"_id": b["_id"], "chapterLast": b["chapterLast"], "chapterNum": b["chapterNum"],
                "firstTime": b["firstTime"], "novelCover": self.cover(b["_id"]), "novelIsLock": 0,
                "novelTitle": b["xsName"], "novelUpdateTime": b["novelUpdateTime"], "updateTime": b["updateTime"],
                "xsAuthor": b["xsAuthor"]}

    @staticmethod
    def book_match(b, q):
        """Relevance of a book for a search text, 0 for no match."""
        score = 0
        if q in b["xsName"]:
            score += 8 if b["xsName"].startswith(q) else 6
        if q in b["xsAuthor"]:
            score += 4
        if any(q in t for t in b["xsTag"]) or q in b["majCate"] or q in b["subCate"]:
            score += 2
        if q in b["xsIntro"]:
            score += 1
        return score

    # ---- dramas ------------------------------------------------------------------------------

    def drama_views(self, d):
        return sum(self.episode_views(ep) for ep in d["episodes"])

    def episode_views(self, ep):
        return ep["views"] + sum(1 for dev in self.state["devices"].values()
                                 for r in dev["behaviors"] if r.get("video_id") == ep["episode_id"])

    def episode_likes(self, ep):
        return ep["likes"] + sum(1 for dev in self.state["devices"].values() if dev["likes"].get(ep["episode_id"]))

    def drama_card(self, d):
        return {"id": d["id"], "title": d["title"], "faceImg": self.cover(d["id"]), "tags": d["tags"],
                "classify": d["classify"], "description": d["description"], "score": d["score"]}

    def drama_detail(self, d):
        return {"id": d["id"], "title": d["title"], "faceImg": self.cover(d["id"]), "description": d["description"],
                "sex": d["sex"], "video_count": len(d["episodes"]), "score": d["score"], "classify": d["classify"],
                "tags": d["tags"], "actor": d["actor"], "share_text": d["share_text"],
                "items": [{"episode_id": ep["episode_id"], "title": ep["title"]} for ep in d["episodes"]]}

    @staticmethod
    def drama_match(d, q):
        score = 0
        if q in d["title"]:
            score += 6
        if any(q in t for t in d["tags"] + d["classify"]):
            score += 3
        if q in d["actor"]:
            score += 2
        if q in d["description"]:
            score += 1
        return score

    def dramas_sorted(self, dramas, sort):
        if sort == "new":
            return sorted(dramas, key=lambda d: d["firstTime"], reverse=True)
        if sort == "score":
            return sorted(dramas, key=lambda d: float(d["score"]), reverse=True)
        return sorted(dramas, key=self.drama_views, reverse=True)

    def favourite_item(self, drama_id, fav):
        d = self.catalog.dramas.get(drama_id, {})
        return {"id": drama_id, "title": d.get("title", ""), "faceImg": self.cover(drama_id),
                "update_at": fav["update_at"], "video_id": fav["video_id"], "video_time": fav["video_time"],
                "video_count": len(d.get("episodes", [])), "deleted": fav["deleted"]}

    # ---- devices and settings ----------------------------------------------------------------

    def device(self, dev_id):
        """The record kept for a device, made on its first request that stores something."""
        dev = self.state["devices"].get(dev_id)
        if dev is None:
            dev = dict(self.peek(dev_id), user_id=self.state["next_user_id"], first_seen=now_str())
            self.state["next_user_id"] += 1
            self.state["devices"][dev_id] = dev
        return dev

    def peek(self, dev_id):
        """The record of a device for reading only: an empty one (not kept) for an unknown id."""
        return self.state["devices"].get(dev_id) or {
            "user_id": 0, "first_seen": "", "registration": None, "shelf": {}, "favorites": {}, "history": {},
            "likes": {}, "behaviors": [], "push_token": None, "feedback": [], "reports": [], "wakeups": 0}

    def config(self):
        cfg = copy.deepcopy(self.catalog.site["config"])
        for key, entry in cfg.get("app_tts", {}).items():
            name = entry["url"].rsplit("/", 1)[-1]
            if name in media.VOICE_PACKS:
                entry.setdefault("md5", hashlib.md5(self.media("tts", name)).hexdigest())
        return deep_merge(cfg, self.state["config"])

    def media(self, kind, name):
        key = (kind, name)
        if key not in self.media_cache:
            self.media_cache[key] = make_media(self.catalog, kind, name)
        return self.media_cache[key]

    # ---- requests ----------------------------------------------------------------------------

    def dispatch(self, req):
        wrong_method = False
        for method, pattern, handler in ROUTES:
            m = pattern.match(req.path)
            if not m:
                continue
            if method != req.method and not (method == "GET" and req.method == "HEAD"):
                wrong_method = True
                continue
            with self.lock:
                return handler(self, req, *m.groups())
        if wrong_method:
            return Reply.json({"code": 405, "msg": "method not allowed"}, 405)
        return Reply.json({"code": 404, "msg": "not found"}, 404)

    def record(self, req, status, log):
        line = "%s %s %s%s%s dev=%s %d" % (now_str(), req.method, req.host, req.path,
                                           "?" + req.raw_query if req.raw_query else "", req.device or "-", status)
        print(line, flush=True)
        if log:
            log.write(line + "\n")
            log.flush()
        if not req.path.startswith("/__admin/"):
            with self.lock:
                self.calls.append({"n": len(self.calls) + 1, "time": now_str(), "method": req.method,
                                   "host": req.host, "path": req.path, "query": req.raw_query, "params": req.query,
                                   "device": req.device, "body": req.body, "status": status})


ROUTES = []


def route(method, pattern):
    def register(handler):
        ROUTES.append((method, re.compile(pattern + "$"), handler))
        return handler
    return register


def ok(data):
    return {"code": 0, "msg": "ok", "data": data}


def page(items, start, limit):
    start = max(0, as_int(start))
    limit = as_int(limit, 20)
    return items[start:start + limit] if limit > 0 else items[start:]


# ---- remote config, registration, start-up -----------------------------------------------------

@route("POST", "/public/app")
def remote_config(be, req):
    data = base64.b64encode(json.dumps(be.config(), ensure_ascii=False).encode("utf-8")).decode("ascii")
    return ok(data)


@route("POST", "/reg/devup")
def register_device(be, req):
    dev_id = req.arg("dev_id") or req.device
    if not dev_id:
        return {"code": 1, "msg": "dev_id required"}
    be.device(dev_id)["registration"] = dict(req.body or {}, time=now_str())
    be.save()
    return {"code": 0, "msg": "ok"}


@route("POST", "/public/api")
def delete_app_list(be, req):
    if req.arg("type") != "delxsapp":
        return {"code": "1", "msg": "unknown type", "data": {"list": []}}
    return {"code": "0", "msg": "ok", "data": {"list": list(be.state["applist"])}}


@route("GET", "/playlet/wakeup")
def wakeup(be, req):
    cfg = be.config()
    dev = be.device(req.device)
    dev["wakeups"] += 1
    be.save()
    site = be.catalog.site["wakeup"]
    country = be.state["country_code"]
    share = cfg.get("share_app", {})
    app = copy.deepcopy(site["app"])
    app["appInfo"].update(ver_code=str(cfg["app_info"]["v_code"]), ver_name="1.4.5")
    app["shareInfo"] = {"deepLinkScheme": "txsplayer", "deepLinkTimeout": 3000, "name": share.get("name", ""),
                        "text": share.get("text", ""), "type": str(share.get("type", "")), "url": share.get("url", "")}
    user = {"country_code": country, "country_name": be.catalog.site["countries"].get(country, country),
            "device_id": req.device, "gender": req.headers.get("Gender", "male"), "id": dev["user_id"],
            "is_new": dev["wakeups"] == 1, "language": req.headers.get("language", ""),
            "network_type": req.headers.get("netType", ""), "region": country}
    return ok({"app": app, "feedback": site["feedback"], "user": user})


@route("GET", "/geoip")
def geoip(be, req):
    country = be.state["country_code"]
    return {"ip": req.client, "country_code": country,
            "country": be.catalog.site["countries"].get(country, country)}


@route("GET", "/audio/bgm-list")
def bgm_list(be, req):
    return ok([{"id": t["id"], "tit": t["tit"], "url": "%s/media/bgm/%d.wav" % (API, t["id"])}
               for t in be.catalog.site["bgm"]])


@route("POST", "/push/upload-token")
def upload_token(be, req):
    body = req.body if isinstance(req.body, dict) else {}
    if not body.get("token"):
        return {"code": 400, "msg": "token required"}
    dev = be.device(body.get("device_id") or req.device)
    dev["push_token"] = dict(body, time=now_str())
    be.save()
    return {"code": 0, "msg": "ok"}


# ---- home, lists, rankings, categories, tags -----------------------------------------------------

@route("GET", "/hotrec/home")
def home(be, req):
    gender = gender_of(req.arg("type"))
    books = be.books(gender)
    banners = [{"b_type": 1, "b_img": "%s/media/banner/%s.png" % (API, bid), "b_url": bid}
               for bid in be.catalog.site["banners"][str(gender)] if be.book(bid)]
    daily = [be.major_book(b) for b in be.sorted_books(books, "updatexs")[:4]]
    good = [be.major_book(b) for b in be.sorted_books(books, "score")]
    return {"data": {"banner": banners, "daily": daily, "good": good}}


@route("GET", "/hotrec/hotlist")
def daily_picks(be, req):
    return {"data": [be.leibie_book(b) for b in be.sorted_books(be.books(gender_of(req.arg("type"))), "hotplay")]}


@route("GET", "/hotrec/enpage")
def reading_end(be, req):
    return {"data": [be.major_book(b) for b in be.sorted_books(be.books(gender_of(req.arg("type"))), "score")[:6]]}


@route("GET", "/hotrec/sleep")
def sleep_lists(be, req):
    return {"data": {key: [be.major_book(be.book(i)) for i in ids if be.book(i)]
                     for key, ids in be.catalog.site["sleep"].items()}}


@route("GET", "/byrank/list")
def ranking(be, req):
    rank = req.arg("rankid")
    if rank not in RANKS:
        return {"code": 1, "msg": "unknown rankid", "data": []}
    books = be.books(gender_of(req.arg("gender")))
    if rank == "hotupdate":
        books = [b for b in books if b["isEnd"] == 0]
    return {"data": [be.ranking_book(b) for b in be.sorted_books(books, RANKS[rank])]}


@route("GET", "/bycate/struct")
def category_struct(be, req):
    books = be.books(gender_of(req.arg("type")))
    majors = list(dict.fromkeys(b["majCate"] for b in books))
    used = {t for b in books for t in b["xsTag"]}
    data = [{"cates": [{"tit": m, "img": "%s/media/cate/%s.png" % (API, quote(m))} for m in majors], "tags": []}]
    for group in be.catalog.site["tag_groups"]:
        data.append({"cates": [], "tags": [t for t in group["tags"] if t in used]})
    return {"data": data}


@route("GET", "/bycate/relation")
def category_relation(be, req):
    def relation(gender):
        subs = {}
        for b in be.books(gender):
            subs.setdefault(b["majCate"], [])
            if b["subCate"] not in subs[b["majCate"]]:
                subs[b["majCate"]].append(b["subCate"])
        return [{"maj": m, "sub": s} for m, s in subs.items()]
    return {"data": {"m": relation(0), "f": relation(1)}}


@route("GET", "/bycate/list")
def category_books(be, req):
    # type = sort order, major = category, minor = sub-category ("" for all).
    major, minor = req.arg("major"), req.arg("minor")
    books = [b for b in be.books(gender_of(req.arg("gender")))
             if b["majCate"] == major and (not minor or b["subCate"] == minor)]
    books = be.sorted_books(books, req.arg("type") or "updatexs")
    return {"data": [be.leibie_book(b) for b in page(books, req.arg("start"), req.arg("limit"))]}


@route("GET", "/bytag/list")
def tag_books(be, req):
    tag = req.arg("tags")
    books = [b for b in be.books(gender_of(req.arg("gender"))) if tag in b["xsTag"]]
    books = be.sorted_books(books, req.arg("type") or "hotplay")
    return {"data": [be.leibie_book(b) for b in page(books, req.arg("start"), req.arg("limit"))]}


# ---- search ------------------------------------------------------------------------------------

@route("GET", "/hotrec/searchkw")
def search_hot_words(be, req):
    return {"data": be.catalog.site["hot_words"][str(gender_of(req.arg("type")))]}


@route("GET", "/search/mind")
def search_suggest(be, req):
    q = req.arg("query").strip()
    if not q:
        return {"data": []}
    words = []
    for b in be.sorted_books(be.books(), "hotplay"):
        words += [w for w in [b["xsName"], b["xsAuthor"]] + b["xsTag"] if q in w]
    return {"data": list(dict.fromkeys(words))[:10]}


@route("GET", "/search/result")
def search_books(be, req):
    q = req.arg("query").strip()
    hits = [(be.book_match(b, q), b) for b in be.books()] if q else []
    hits = sorted((h for h in hits if h[0] > 0), key=lambda h: (h[0], h[1]["playView"]), reverse=True)
    return {"data": [be.search_book(b) for _, b in page(hits, req.arg("start"), req.arg("limit") or 30)]}


# ---- book detail, chapters, text ---------------------------------------------------------------

@route("GET", "/bookinfo/([^/]+)")
def book_info(be, req, book_id):
    b = be.book(book_id)
    if b is None:
        return {"code": 404, "msg": "book not found"}
    return ok(be.hear_book(b))


@route("GET", "/bookrelation/([^/]+)")
def book_relation(be, req, book_id):
    b = be.book(book_id)
    if b is None:
        return {"code": 404, "msg": "book not found", "data": []}

    def overlap(o):
        return (o["majCate"] == b["majCate"]) * 3 + len(set(o["xsTag"]) & set(b["xsTag"]))
    others = [o for o in be.books(b["gender"]) if o["_id"] != book_id]
    others.sort(key=lambda o: (overlap(o), o["xsScore"]), reverse=True)
    return ok([be.hear_book(o) for o in others[:6]])


@route("GET", "/comment/([^/]+)")
def book_comments(be, req, book_id):
    b = be.book(book_id)
    comments = (b or {}).get("comments", [])
    return {"data": [dict(c, userImg="%s/media/avatar/%d.png" % (API, i)) for i, c in enumerate(comments, 1)]}


@route("GET", "/audiolist-4/([^/]+)")
def chapter_list(be, req, book_id):
    b = be.book(book_id)
    if b is None:
        return {"code": 404, "msg": "该书暂时无法收听"}
    if req.arg("dirHcCode") == b["dirHcCode"]:
        return {"code": 304, "msg": "not modified"}
    return ok({"_id": book_id, "chapterCon": [{"hcd": c["hcd"], "tit": c["tit"], "cid": c["cid"]} for c in b["chapters"]],
               "chapterNum": b["chapterNum"], "chapterUrl": "https://%s/text/%s" % (TEXT_HOST, book_id),
               "dirHcCode": b["dirHcCode"], "firstTime": b["firstTime"], "updateTime": b["updateTime"]})


@route("GET", "/audiolist/([^/]+)")
def chapter_list_v1(be, req, book_id):
    b = be.book(book_id)
    if b is None:
        return {"code": 404, "msg": "book not found"}
    return ok({"_id": book_id, "chapterUrl": "https://%s/chapter/%s" % (TEXT_HOST, book_id),
               "chapterNum": b["chapterNum"], "updateTime": b["updateTime"], "firstTime": b["firstTime"],
               "chapterCon": [{"tit": c["tit"], "hcd": c["hcd"], "remoteId": c["cid"], "bookId": book_id}
                              for c in b["chapters"]]})


@route("GET", "/booknotext/([^/]+)")
def chapters_without_text(be, req, book_id):
    b = be.book(book_id)
    if b is None:
        return {"code": 404, "msg": "book not found", "data": []}
    return ok([c["cid"] for c in b["chapters"] if not c["text"]])


def token_valid(req):
    """The token HttpManager computes: md5(last segment + (ts/10000 + 5) + second-to-last segment)
    of the chapter URL with its per-chapter query, before dev_id, ts, ... are appended."""
    signed = []
    for pair in req.raw_query.split("&") if req.raw_query else []:
        if pair.partition("=")[0] in SIGNED_EXTRA:
            break
        signed.append(pair)
    ts = req.query.get("ts", "")
    if not ts.isdigit() or not req.query.get("token"):
        return False
    url = "https://%s%s%s" % (req.host, req.path, "?" + "&".join(signed) if signed else "")
    for candidate in (url, unquote(url)):
        parts = candidate.split("/")
        if md5(parts[-1] + str(int(ts) // 10000 + 5) + parts[-2]) == req.query["token"]:
            return True
    return False


def chapter_for(be, req, book_id):
    if not token_valid(req):
        return None, Reply.json({"code": 403, "msg": "token invalid", "ok": False}, 403)
    b = be.book(book_id)
    found = next((c for c in (b or {}).get("chapters", []) if c["cid"] == req.arg("cid")), None)
    if found is None:
        return None, {"code": 404, "msg": "chapter not found", "ok": False}
    return (b, found), None


@route("GET", "/text/([^/]+)")
def chapter_text(be, req, book_id):
    hit, refusal = chapter_for(be, req, book_id)
    if refusal is not None:
        return refusal
    b, c = hit
    return {"code": 0, "msg": "ok", "ok": True,
            "data": {"chapterBody": c["text"], "chapterTitle": c["tit"], "dirHcCode": b["dirHcCode"], "hcd": c["hcd"]}}


@route("GET", "/chapter/([^/]+)")
def chapter_text_v1(be, req, book_id):
    hit, refusal = chapter_for(be, req, book_id)
    if refusal is not None:
        return refusal
    b, c = hit
    return {"id": c["cid"], "chapter": {"body": c["text"], "title": c["tit"]}}


# ---- shelf and update checks -------------------------------------------------------------------

@route("POST", "/cloud/markup")
def shelf_mark(be, req):
    body = req.body if isinstance(req.body, dict) else {}
    dev_id = body.get("dev_id") or req.device
    marks = body.get("data") or "[]"
    try:
        marks = json.loads(marks) if isinstance(marks, str) else marks
    except ValueError:
        return {"code": 1, "msg": 1}
    shelf = be.device(dev_id)["shelf"]
    for mark in marks:
        book_id = mark.get("zs_id")
        if not be.book(book_id):
            continue
        if as_int(mark.get("type")) == 1:
            shelf.pop(book_id, None)
        else:
            shelf[book_id] = {"chapter": as_int(mark.get("chapter")), "time": now_str()}
    be.save()
    return {"code": 0, "msg": 0}


@route("GET", "/hotrec/newuser")
def device_shelf(be, req):
    """The shelf kept for dev_id; a device asking for its own empty shelf gets starter books
    (which become its shelf)."""
    dev_id = req.arg("dev_id")
    dev = be.device(dev_id) if dev_id == req.device else be.peek(dev_id)
    if not dev["shelf"] and dev_id == req.device:
        for b in be.sorted_books(be.books(gender_of(req.arg("type"))), "hotplay")[:3]:
            dev["shelf"][b["_id"]] = {"chapter": 0, "time": now_str()}
        be.save()
    shelf = sorted(dev["shelf"].items(), key=lambda kv: kv[1]["time"], reverse=True)
    return {"data": [be.hear_book(be.book(bid), mark["chapter"]) for bid, mark in shelf if be.book(bid)]}


@route("POST", "/cloud/checknew-4")
def update_check(be, req):
    since = req.arg("novelUpdateTime") or ""
    ids = [i for i in req.arg("id").split(",") if i]
    changed = [b for b in map(be.book, ids) if b and (not since or b["novelUpdateTime"] > since)]
    if not changed:
        return {"code": 304, "msg": "no update", "data": []}
    return ok([be.change_item(b) for b in changed])


@route("GET", "/cloud/checknew")
def update_check_v1(be, req):
    books = [b for b in map(be.book, req.arg("id").split(",")) if b]
    return {"data": [{"_id": b["_id"], "updateTime": b["updateTime"], "firstTime": b["firstTime"],
                      "chapterNum": b["chapterNum"], "chapterLast": b["chapterLast"]} for b in books]}


# ---- feedback ----------------------------------------------------------------------------------

@route("GET", "/feedback/list-pub")
def feedback_types(be, req):
    return {"data": [dict(t, selected=False) for t in be.catalog.site["feedback"]["pub"]]}


@route("GET", "/feedback/list-ts")
def report_types(be, req):
    return {"data": [dict(t, selected=False) for t in be.catalog.site["feedback"]["ts"]]}


@route("POST", "/feedback/submit")
def feedback_submit(be, req):
    body = req.body if isinstance(req.body, dict) else {}
    if not str(body.get("feedcon") or "").strip():
        return {"code": 1, "msg": "反馈内容不能为空"}
    be.device(body.get("dev_id") or req.device)["feedback"].append(dict(body, time=now_str()))
    be.save()
    return {"code": 0, "msg": "ok"}


@route("POST", "/playlet/feedback")
def drama_report(be, req):
    body = req.body if isinstance(req.body, dict) else {}
    keys = {f["key"] for f in be.catalog.site["wakeup"]["feedback"]}
    if body.get("id") not in be.catalog.dramas:
        return {"code": 404, "msg": "drama not found"}
    if body.get("reportType") not in keys:
        return {"code": 1, "msg": "unknown reportType"}
    be.device(req.device)["reports"].append(dict(body, time=now_str()))
    be.save()
    return {"code": 0, "msg": "ok"}


# ---- dramas ------------------------------------------------------------------------------------

@route("GET", "/playlet/classify/list")
def drama_filters(be, req):
    cats, tags = be.catalog.drama_categories, be.catalog.drama_tags
    return ok({sex: {"categories": cats[sex], "tags": tags[sex]} for sex in ("female", "male")})


def drama_filter_page(be, req, group_id, groups, field):
    for sex, options in groups.items():
        option = next((o for o in options if o["id"] == as_int(group_id)), None)
        if option:
            break
    else:
        return {"code": 404, "msg": "not found", "title": "", "items": []}
    dramas = [d for d in be.catalog.dramas.values() if d["sex"] == sex and option["name"] in d[field]]
    dramas = be.dramas_sorted(dramas, req.arg("sort") or "hot")
    size = max(1, as_int(req.arg("page_size"), 20))
    number = max(1, as_int(req.arg("page_number"), 1))
    return {"code": 0, "msg": "ok", "title": option["name"],
            "items": [be.drama_card(d) for d in page(dramas, (number - 1) * size, size)]}


@route("GET", "/playlet/classify/(\\d+)")
def drama_category(be, req, cat_id):
    return drama_filter_page(be, req, cat_id, be.catalog.drama_categories, "classify")


@route("GET", "/playlet/tags/(\\d+)")
def drama_tag(be, req, tag_id):
    return drama_filter_page(be, req, tag_id, be.catalog.drama_tags, "tags")


@route("GET", "/playlet/rank")
def drama_ranking(be, req):
    sex = "female" if gender_of(req.arg("gender")) else "male"
    category = req.arg("category") or "new"
    dramas = be.dramas_sorted([d for d in be.catalog.dramas.values() if d["sex"] == sex], category)
    names = {"new": "新剧榜", "hot": "热播榜", "score": "好评榜"}
    rankings = [{"id": d["id"], "title": d["title"], "faceImg": be.cover(d["id"]), "tags": d["tags"], "rank": n,
                 "description": d["description"], "score": d["score"], "watch_count": be.drama_views(d),
                 "like_count": sum(be.episode_likes(ep) for ep in d["episodes"]), "video_count": len(d["episodes"])}
                for n, d in enumerate(dramas, 1)]
    return ok({"gender": sex, "category": category, "category_name": names.get(category, category),
               "rankings": rankings})


@route("GET", "/playlet/list-video")
def drama_feed(be, req):
    """Recommendations for the device: its own gender's dramas first, best score first; the
    cursor is the offset of the next page."""
    sex = "female" if gender_of(req.headers.get("Gender", "male")) else "male"
    dramas = sorted(be.catalog.dramas.values(), key=lambda d: (d["sex"] == sex, float(d["score"])), reverse=True)
    size = max(1, as_int(req.arg("page_size"), 5))
    start = as_int(req.arg("cursor"), 0) if str(req.arg("cursor")).isdigit() else 0
    items = dramas[start:start + size]
    end = start + len(items)
    user = be.peek(req.device)["user_id"]
    return ok({"user_id": str(user), "gender": sex, "page": start // size + 1, "page_size": size,
               "has_more": end < len(dramas), "next_cursor": str(end) if end < len(dramas) else None,
               "recommendations": [dict(be.drama_card(d), video_count=len(d["episodes"])) for d in items]})


@route("POST", "/playlet/list-video/click")
def drama_behaviours(be, req):
    records = req.body.get("behaviors") or [] if isinstance(req.body, dict) else []
    be.device(req.device)["behaviors"].extend(dict(r, received=now_str()) for r in records)
    be.save()
    return ok({"saved": len(records)})


@route("GET", "/playlet/video/([^/]+)/info")
def drama_info(be, req, drama_id):
    d = be.catalog.dramas.get(drama_id)
    if d is None:
        return {"code": 404, "msg": "drama not found"}
    return ok(be.drama_detail(d))


@route("GET", "/playlet/video/([^/]+)/over")
def drama_next(be, req, drama_id):
    """What to play after this drama: the best-scored other drama of the same audience that the
    device has not watched yet, else the best-scored other one."""
    d = be.catalog.dramas.get(drama_id)
    if d is None:
        return {"code": 404, "msg": "drama not found"}
    watched = set(be.peek(req.device)["history"])
    others = [o for o in be.catalog.dramas.values() if o["id"] != drama_id]
    if not others:
        return {"code": 1, "msg": "no more dramas"}
    best = max(others, key=lambda o: (o["id"] not in watched, o["sex"] == d["sex"], float(o["score"])))
    return ok(be.drama_detail(best))


@route("POST", "/playlet/video/([^/]+)/items")
def drama_episodes(be, req, drama_id):
    d = be.catalog.dramas.get(drama_id)
    if d is None:
        return {"code": 404, "msg": "drama not found", "data": []}
    wanted = set(req.body.get("video_ids") or []) if isinstance(req.body, dict) else set()
    likes = be.peek(req.device)["likes"]
    return ok([{"id": drama_id, "video_id": ep["episode_id"], "like_count": be.episode_likes(ep),
                "view_count": be.episode_views(ep), "url": "%s/media/video/%s/%d.mp4" % (API, drama_id, ep["number"]),
                "is_liked": bool(likes.get(ep["episode_id"]))}
               for ep in d["episodes"] if ep["episode_id"] in wanted])


@route("POST", "/playlet/video/([^/]+)/([^/]+)/hit")
def drama_like(be, req, drama_id, episode_id):
    d = be.catalog.dramas.get(drama_id)
    ep = next((e for e in (d or {}).get("episodes", []) if e["episode_id"] == episode_id), None)
    if ep is None:
        return {"code": 404, "msg": "episode not found"}
    liked = isinstance(req.body, dict) and req.body.get("action") is True
    likes = be.device(req.device)["likes"]
    if liked:
        likes[episode_id] = True
    else:
        likes.pop(episode_id, None)
    be.save()
    return ok({"id": drama_id, "video_id": episode_id, "action": liked, "like_count": be.episode_likes(ep),
               "view_count": be.episode_views(ep)})


@route("GET", "/playlet/search-video/hot")
def drama_hot_words(be, req):
    return ok(be.catalog.drama_hot_words)


@route("GET", "/playlet/search-video/suggest")
def drama_suggest(be, req):
    q = req.arg("keyword").strip()
    words = []
    if q:
        for d in be.dramas_sorted(be.catalog.dramas.values(), "hot"):
            words += [w for w in [d["title"]] + d["tags"] + d["classify"] if q in w]
    return ok({"suggests": list(dict.fromkeys(words))[:10]})


@route("GET", "/playlet/search-video")
def drama_search(be, req):
    q = req.arg("keyword").strip()
    hits = [(be.drama_match(d, q), d) for d in be.catalog.dramas.values()] if q else []
    hits = sorted((h for h in hits if h[0] > 0), key=lambda h: (h[0], be.drama_views(h[1])), reverse=True)
    size = max(1, as_int(req.arg("size"), 20))
    number = max(1, as_int(req.arg("page"), 1))
    results = [{"id": d["id"], "title": d["title"], "faceImg": be.cover(d["id"]), "score": d["score"], "tags": d["tags"],
                "videoCount": len(d["episodes"]), "viewCount": be.drama_views(d)}
               for _, d in page(hits, (number - 1) * size, size)]
    return ok({"results": results, "pagination": {"page": number, "totalPages": math.ceil(len(hits) / size)}})


# ---- drama favourites and history --------------------------------------------------------------

@route("GET", "/playlet/video/new")
def favourites(be, req):
    """sync=0: the device's own favourites, deletions included (full pull); sync=1: the active
    favourites of another device id (restore from a sync link)."""
    dev_id = req.arg("device_id") or req.device
    favs = be.peek(dev_id)["favorites"]
    items = [be.favourite_item(i, f) for i, f in favs.items() if req.arg("sync") != "1" or not f["deleted"]]
    return ok(sorted(items, key=lambda f: f["update_at"], reverse=True))


@route("POST", "/playlet/user/checkout")
def favourites_checkout(be, req):
    """What changed on the server since update_time (seconds), what the client lacks, and which of
    the client's ids were deleted here."""
    body = req.body if isinstance(req.body, dict) else {}
    since = as_int(body.get("update_time"))
    ids = set(body.get("ids") or [])
    favs = be.peek(req.device)["favorites"]
    items = [be.favourite_item(i, f) for i, f in favs.items()
             if f["update_at"] > since or (not f["deleted"] and i not in ids) or (f["deleted"] and i in ids)]
    return ok(items)


@route("POST", "/playlet/user")
def favourites_sync(be, req):
    body = req.body if isinstance(req.body, dict) else {}
    favs = be.device(req.device)["favorites"]
    stamp = int(datetime.datetime.now().timestamp())
    saved = 0
    for r in body.get("records") or []:
        drama_id = r.get("id")
        if drama_id not in be.catalog.dramas:
            continue
        favs[drama_id] = {"video_id": max(1, as_int(r.get("video_id"), 1)), "video_time": max(0, as_int(r.get("video_time"))),
                          "update_at": stamp, "deleted": bool(r.get("deleted"))}
        saved += 1
    be.save()
    return ok({"saved": saved})


@route("POST", "/playlet/history")
def drama_history(be, req):
    body = req.body if isinstance(req.body, dict) else {}
    history = be.device(req.device)["history"]
    saved = 0
    for r in body.get("records") or []:
        if r.get("id") in be.catalog.dramas:
            history[r["id"]] = dict(r, time=now_str())
            saved += 1
    be.save()
    return ok({"saved": saved})


# ---- media -------------------------------------------------------------------------------------

def make_media(catalog, kind, name):
    if kind == "cover":
        return media.cover(name)
    if kind == "banner":
        return media.banner(name)
    if kind in ("cate", "avatar"):
        return media.png(48, 48, media.colour(kind + name))
    if kind == "bgm":
        track = next(t for t in catalog.site["bgm"] if str(t["id"]) == name)
        return media.wav(track["freq"])
    if kind == "video":
        drama_id, number = name.split("/")
        return media.mp4(catalog.dramas[drama_id]["episodes"][int(number) - 1]["duration"])
    if kind == "tts":
        return media.voice_pack(name)
    raise KeyError(name)


MEDIA_TYPES = {"png": "image/png", "wav": "audio/wav", "mp4": "video/mp4", "zip": "application/zip"}
MEDIA_EXT = {"cover": "png", "banner": "png", "cate": "png", "avatar": "png", "bgm": "wav", "video": "mp4", "tts": "zip"}


def media_exists(catalog, kind, name):
    if kind == "cover":
        return name in catalog.books or name in catalog.dramas
    if kind == "banner":
        return name in catalog.books
    if kind == "avatar":
        return name.isdigit()
    if kind == "bgm":
        return any(str(t["id"]) == name for t in catalog.site["bgm"])
    if kind == "video":
        drama_id, _, number = name.partition("/")
        d = catalog.dramas.get(drama_id)
        return d is not None and number.isdigit() and 1 <= int(number) <= len(d["episodes"])
    if kind == "tts":
        return name in media.VOICE_PACKS
    return kind == "cate"


@route("GET", "/media/(cover|banner|cate|avatar|bgm|video|tts)/(.+)\\.(png|wav|mp4|zip)")
def media_file(be, req, kind, name, ext):
    name = unquote(name) + (".zip" if kind == "tts" else "")
    if MEDIA_EXT[kind] != ext or not media_exists(be.catalog, kind, name):
        return Reply.json({"code": 404, "msg": "not found"}, 404)
    return Reply(be.media(kind, name), 200, MEDIA_TYPES[ext])


# ---- admin -------------------------------------------------------------------------------------

def admin_args(req):
    args = dict(req.query)
    if isinstance(req.body, dict):
        args.update(req.body)
    return args


@route("GET", "/__admin/ping")
def admin_ping(be, req):
    return {"ok": True, "calls": len(be.calls)}


@route("GET", "/__admin/calls")
def admin_calls(be, req):
    since = as_int(req.query.get("since"))
    prefix = req.query.get("path", "")
    calls = [c for c in be.calls if c["n"] > since and c["path"].startswith(prefix)]
    if req.query.get("format") == "text":
        text = "".join("%s %s%s\n" % (c["method"], c["path"], "?" + c["query"] if c["query"] else "") for c in calls)
        return Reply(text.encode("utf-8"), 200, "text/plain; charset=utf-8")
    return {"calls": calls}


@route("DELETE", "/__admin/calls")
def admin_clear_calls(be, req):
    be.calls.clear()
    return {"ok": True}


@route("GET", "/__admin/state")
def admin_state(be, req):
    return dict(be.state, effective_config=be.config())


@route("POST", "/__admin/reset")
def admin_reset(be, req):
    be.state = be.fresh_state()
    be.calls.clear()
    be.save()
    return {"ok": True}


@route("GET", "/__admin/config")
def admin_get_config(be, req):
    return be.config()


@route("POST", "/__admin/config")
def admin_set_config(be, req):
    deep_merge(be.state["config"], req.body if isinstance(req.body, dict) else {})
    be.save()
    return be.config()


@route("POST", "/__admin/applist")
def admin_applist(be, req):
    packages = admin_args(req).get("list", [])
    be.state["applist"] = [p for p in (packages.split(",") if isinstance(packages, str) else packages) if p]
    be.save()
    return {"list": be.state["applist"]}


@route("POST", "/__admin/geo")
def admin_geo(be, req):
    be.state["country_code"] = str(admin_args(req).get("country_code", "US")).upper()
    be.save()
    return {"country_code": be.state["country_code"]}


@route("POST", "/__admin/bump")
def admin_bump(be, req):
    args = admin_args(req)
    book_id = args.get("id", "")
    if be.book(book_id) is None:
        return Reply.json({"error": "unknown book %s" % book_id}, 404)
    bumped = be.state["books"].setdefault(book_id, {})
    bumped["time"] = args.get("time") or now_str()
    if isinstance(args.get("chapter"), dict):
        bumped.setdefault("chapters", []).append({"tit": args["chapter"].get("tit", ""),
                                                  "text": args["chapter"].get("text", "")})
    be.save()
    b = be.book(book_id)
    return {"id": book_id, "novelUpdateTime": b["novelUpdateTime"], "chapterNum": b["chapterNum"],
            "dirHcCode": b["dirHcCode"]}


# ---- HTTP plumbing -----------------------------------------------------------------------------

def parse_body(raw, ctype):
    if not raw:
        return None
    text = raw.decode("utf-8", "replace")
    if "json" in ctype:
        try:
            return json.loads(text)
        except ValueError:
            return text
    if "x-www-form-urlencoded" in ctype:
        return {k: v[0] for k, v in parse_qs(text, keep_blank_values=True).items()}
    return text


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "api-stand-in/1.0"
    timeout = 60

    def do_GET(self):
        self.serve("GET")

    def do_HEAD(self):
        self.serve("HEAD")

    def do_POST(self):
        self.serve("POST")

    def do_DELETE(self):
        self.serve("DELETE")

    def log_message(self, fmt, *args):
        pass

    def read_body(self):
        if self.headers.get("Transfer-Encoding", "").lower() == "chunked":
            raw = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
                if size == 0:
                    self.rfile.readline()
                    return raw
                raw += self.rfile.read(size)
                self.rfile.readline()
        length = int(self.headers.get("Content-Length") or 0)
        return self.rfile.read(length) if length else b""

    def serve(self, method):
        backend = self.server.backend
        # http.server reads the request line as latin-1; raw (unescaped) UTF-8 is taken back as UTF-8.
        url = urlsplit(self.path.encode("latin-1").decode("utf-8", "replace"))
        host = (self.headers.get("Host") or "").split(":")[0]
        body = parse_body(self.read_body(), self.headers.get("Content-Type", ""))
        req = Req(method, host, url.path, url.query, self.headers, body, self.client_address[0])
        try:
            reply = backend.dispatch(req)
            if not isinstance(reply, Reply):
                reply = Reply.json(reply)
        except Exception:
            traceback.print_exc()
            reply = Reply.json({"code": 500, "msg": "server error"}, 500)
        # Recorded before the answer goes out, so a test that has seen the answer also sees the call.
        backend.record(req, reply.status, self.server.log)
        self.send(reply, method == "HEAD")

    def send(self, reply, head_only):
        body, status, extra = reply.body, reply.status, {}
        span = re.fullmatch(r"bytes=(\d*)-(\d*)", self.headers.get("Range", "").strip())
        if span and status == 200 and not reply.ctype.startswith("application/json"):
            size = len(body)
            first, last = span.groups()
            start = max(0, size - int(last)) if not first and last else int(first or 0)
            end = min(size - 1, int(last)) if first and last else size - 1
            if start >= size or start > end:
                status, body, extra = 416, b"", {"Content-Range": "bytes */%d" % size}
            else:
                status, extra = 206, {"Content-Range": "bytes %d-%d/%d" % (start, end, size)}
                body = body[start:end + 1]
        self.send_response(status)
        self.send_header("Content-Type", reply.ctype)
        self.send_header("Content-Length", str(len(body)))
        if not reply.ctype.startswith("application/json"):
            self.send_header("Accept-Ranges", "bytes")
        for key, value in extra.items():
            self.send_header(key, value)
        self.end_headers()
        if not head_only:
            self.wfile.write(body)


class TLSServer(ThreadingHTTPServer):
    daemon_threads = True
    allow_reuse_address = True
    request_queue_size = 64

    def __init__(self, address, backend, context, log):
        self.backend, self.context, self.log = backend, context, log
        super().__init__(address, Handler)

    def finish_request(self, request, client_address):
        # The TLS handshake runs here, in the connection's own thread.
        request.settimeout(30)
        try:
            conn = self.context.wrap_socket(request, server_side=True)
        except (ssl.SSLError, OSError):
            return
        try:
            self.RequestHandlerClass(conn, client_address, self)
        finally:
            try:
                conn.close()
            except OSError:
                pass

    def handle_error(self, request, client_address):
        if not isinstance(sys.exc_info()[1], (ConnectionError, TimeoutError, ssl.SSLError)):
            super().handle_error(request, client_address)


def main():
    parser = argparse.ArgumentParser(description=__doc__.split("\n")[0])
    parser.add_argument("--cert", required=True, help="PEM certificate")
    parser.add_argument("--key", required=True, help="PEM private key")
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--port", type=int, default=443)
    parser.add_argument("--log", help="also append the request lines to this file")
    parser.add_argument("--state", help="keep the per-device state in this JSON file")
    parser.add_argument("--data", default=os.path.join(HERE, "data"))
    args = parser.parse_args()

    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(args.cert, args.key)
    log = open(args.log, "a", encoding="utf-8") if args.log else None
    server = TLSServer((args.host, args.port), Backend(args.data, args.state), context, log)
    print("backend stand-in on https://%s:%d (data %s)" % (args.host, args.port, args.data), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
