/*
 * Wraps a list of shipment tracks. Each Track keeps a nested TracesInfoData, and most of its
 * string getters read through it, returning null when none is set. getLastTack picks the last
 * trace entry and falls back to an empty TracesBean.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;
import java.util.List;

public class DeliveryData implements Serializable {

    /**
     * No setter exists for this field here, so it is filled by a field-based deserializer or stays
     * null.
     */
    private List<Track> result;

    public List<Track> getResult() {
        return result;
    }


    public static class Track implements Serializable {

        private TracesInfoData track;

        private String deliveryCode;

        private String deliveryCompany;

        private String f2cDeliveryCode;

        public TracesInfoData getTrack() {
            return track;
        }

        public String getStateEx() {
            if (track == null) {
                return null;
            } else {
                return track.getStateEx();
            }
        }

        public String getState() {
            if (track == null) {
                return null;
            } else {
                return track.getState();
            }
        }

        public String getLocation() {
            if (track == null) {
                return null;
            } else {
                return track.getLocation();
            }
        }

        /**
         * Reads from the nested track rather than from the deliveryCode field that setDeliveryCode
         * writes, and returns null when track is unset.
         */
        public String getDeliveryCode() {
            if (track == null) {
                return null;
            } else {
                return track.getDeliveryCode();
            }
        }

        /**
         * Unlike the other code getters, this one returns the object's own field.
         */
        public String getF2cDeliveryCode() {
            return f2cDeliveryCode;
        }

        public String getDeliveryCompany() {
            if (track == null) {
                return null;
            } else {
                return track.getDeliveryCompany();
            }
        }

        /**
         * Returns the last element of the traces list, so with three traces it returns index 2. A
         * null track, a null list or an empty list yields a new empty TracesBean, so this method
         * never produces a null of its own.
         */
        public TracesBean getLastTack() {
            if (track == null) return new TracesBean();
            if (track.getTraces() == null) return new TracesBean();
            int size = track.getTraces().size();
            if (size <= 0) return new TracesBean();
            return track.getTraces().get(size - 1);
        }

        public void setF2cDeliveryCode(String f2cDeliveryCode) {
            this.f2cDeliveryCode = f2cDeliveryCode;
        }

        public void setDeliveryCompany(String deliveryCompany) {
            this.deliveryCompany = deliveryCompany;
        }

        public void setDeliveryCode(String deliveryCode) {
            this.deliveryCode = deliveryCode;
        }

        public void setTrack(TracesInfoData track) {
            this.track = track;
        }
    }
}
