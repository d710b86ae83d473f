/*
 * Loads a word list from the app asset "sensitive" into a set and a nested character map, then
 * finds those words in text. getInstance creates the single instance on first use, and its
 * constructor reads the asset and builds the map, so both are filled before any lookup.
 * checkSensitiveWord walks the map from one start position. contains and getSensitiveWord call it
 * at every index, and getSensitiveWord checks each hit against the set before collecting it.
 */
package com.vallator.hotkidclub.ceo.utils;

import com.vallator.hotkidclub.ceo.PApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SensitiveFilterUtil
{
    /**
     * Root of the character tree. Each level maps a Character to a child map, and each child also
     * holds the String key "isEnd", set to "1" where a word ends and "0" otherwise. A Character
     * key never equals that String, so both kinds of key share one map.
     */
    public Map<Object, Object> sensitiveWordMap;

    /**
     * Holds every line of the asset as one word, with capacity preset for a large list. Duplicate
     * lines collapse here.
     */
    public HashSet<String> set = new HashSet<String>(40000);

    private static SensitiveFilterUtil instance;

    public static SensitiveFilterUtil getInstance() {
        if (instance == null) {
            instance = new SensitiveFilterUtil();
        }
        return instance;
    }

    private SensitiveFilterUtil() {
        initContext();
    }

    /**
     * Lines are read as UTF-8. Any exception is printed and swallowed, which can leave the set
     * partly filled and the map unbuilt.
     */
    public void initContext(){
        try
        {
            InputStream inputStream = PApplication.getContext().getAssets().open("sensitive");
            InputStreamReader read = new InputStreamReader(inputStream, StandardCharsets.UTF_8);//考虑到编码格式
            BufferedReader bufferedReader = new BufferedReader(read);
            String lineTxt = null;
            while ((lineTxt = bufferedReader.readLine()) != null)
            {
                set.add(lineTxt);
            }
            inputStream.close();
            initSensitiveWordMap(set);
        }catch (Exception e){
            System.out.println("<<<<<<解析敏感词文件报错！");
            e.printStackTrace();
        }
    }

    /**
     * For each word, follows or creates one node per character, so words with a common prefix
     * share nodes: "ab" and "ac" share the "a" node. The last node's isEnd becomes "1" even if a
     * longer word created it with "0". An empty line adds no node.
     */
    private void initSensitiveWordMap(Set<String> sensitiveWordSet) {
        //初始化基本DFA词库
        sensitiveWordMap = new HashMap<>(sensitiveWordSet.size());            //初始化敏感词容器，减少扩容操作
        String key = null;
        Map nowMap = null;
        Map<String, String> newWorMap = null;
        //迭代keyWordSet
        for (String s : sensitiveWordSet) {
            key = s;                                                //关键字
            nowMap = sensitiveWordMap;
            for (int i = 0; i < key.length(); i++) {
                char keyChar = key.charAt(i);                        //转换成char型
                Object wordMap = nowMap.get(keyChar);                //获取

                if (wordMap != null) {                                //如果存在该key，直接赋值
                    nowMap = (Map) wordMap;
                } else {                                            //不存在则，则构建一个map，同时将isEnd设置为0，因为他不是最后一个
                    newWorMap = new HashMap<>();
                    newWorMap.put("isEnd", "0");                    //不是最后一个
                    nowMap.put(keyChar, newWorMap);
                    nowMap = newWorMap;
                }

                if (i == key.length() - 1) {
                    nowMap.put("isEnd", "1");                        //最后一个
                }
            }
        }
    }

    /**
     * Returns true if any start index yields a match. The loop keeps scanning after the first hit.
     */
    public boolean contains(String content) {
        boolean flag = false;
        for (int i = 0; i < content.length(); i++) {
            int matchFlag = this.checkSensitiveWord(content, i);
            if (matchFlag > 0) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Returns how many characters from beginIndex lead to the last word end reached before one had
     * no child node, or 0 if no node on the way was a word end: with words "ab" and "abcd", text
     * "abcx" walks a, b and c, then returns 2.
     */
    private int checkSensitiveWord(String txt, int beginIndex) {
        boolean flag = false;
        int matchFlag = 0;
        int endFlag = 0;
        char word;
        Map nowMap = sensitiveWordMap;
        for (int i = beginIndex; i < txt.length(); i++) {
            word = txt.charAt(i);
            nowMap = (Map) nowMap.get(word);
            if (nowMap != null) {
                matchFlag++;
                if ("1".equals(nowMap.get("isEnd"))) {
                    flag = true;
                    endFlag = matchFlag;
                }
            } else {
                break;
            }
        }
        if (matchFlag < 1 || !flag) {
            matchFlag = 0;
        }
        return flag ? endFlag : 0;
    }

    /**
     * After a kept hit the index jumps past it, so collected words never overlap. A span is kept
     * only if that exact substring is in the set; otherwise the scan goes on at the next index.
     * Repeated words stay in the list.
     */
    public List<String> getSensitiveWord(String txt) {
        List<String> sensitiveWordList = new ArrayList<>();
        for (int i = 0; i < txt.length(); i++) {             //判断是否包含敏感字符
            int length = checkSensitiveWord(txt, i);
            if (length > 0) {                       //存在
                String sensitiveWord = txt.substring(i, i + length);
                if(set.contains(sensitiveWord)){
                    sensitiveWordList.add(sensitiveWord);
                    i = i + length - 1;
                }
            }
        }
        return sensitiveWordList;
    }

    public List<String> checkTxt(String text){
        return getSensitiveWord(text);
    }

    /**
     * Runs the same scan, with repeated words collapsed into one entry.
     */
    public Set<String> checkOneTxt(String text){
        return new HashSet<String>(getSensitiveWord(text));
    }
}
