/*
 * Event passed over the IBus bus, carrying an integer tag and a LinkPOP, set by the two-argument
 * constructor or later by setters.
 */
package com.vallator.hotkidclub.ceo.cc.widget;

import cn.droidlover.xdroidmvp.event.IBus;

import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP;

public class HomePageEvent extends IBus.AbsEvent {
   private int tag;
   private LinkPOP linkPOP;

   public void setTag(int tag) {
      this.tag = tag;
   }

   public LinkPOP getLinkPOP() {
      return linkPOP;
   }

   public void setLinkPOP(LinkPOP linkPOP) {
      this.linkPOP = linkPOP;
   }

   public HomePageEvent(){

   }

   public HomePageEvent(int tag, LinkPOP linkPOP) {
      this.tag = tag;
      this.linkPOP = linkPOP;
   }

   /**
    * Returns the stored tag, which stays 0 when the no-arg constructor is used and setTag is never
    * called.
    */
   @Override
   public int getTag() {
      return tag;
   }

   @Override
   public String toString() {
      return "HomePageEvent{" +
              "tag=" + tag +
              ", linkPOP=" + linkPOP +
              '}';
   }
}
