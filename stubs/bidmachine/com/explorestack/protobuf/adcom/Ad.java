// Stand-in for the AdCOM model shaded into the BidMachine SDK (com.explorestack.protobuf.adcom.Ad): the ad of a bid response; none is ever received here.
package com.explorestack.protobuf.adcom;

import com.explorestack.protobuf.Any;

import java.util.Collections;
import java.util.List;

public final class Ad {
    private String id;
    private Video video;
    private List<String> adomain = Collections.emptyList();
    private List<String> bundle = Collections.emptyList();

    public String getId() {
        return id;
    }

    public Video getVideo() {
        return video;
    }

    public String getAdomain(int index) {
        return adomain.get(index);
    }

    public String getBundle(int index) {
        return bundle.get(index);
    }

    public static final class Display {
        private String adm;
        private Banner banner;

        public String getAdm() {
            return adm;
        }

        public Banner getBanner() {
            return banner;
        }

        public static final class Banner {
            private List<Any> extProto = Collections.emptyList();

            public List<Any> getExtProtoList() {
                return extProto;
            }
        }
    }

    public static final class Video {
        private String adm;

        public String getAdm() {
            return adm;
        }
    }
}
