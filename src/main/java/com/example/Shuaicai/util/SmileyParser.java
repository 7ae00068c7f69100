/*
 * Replaces bracketed codes in chat text with emoji characters through one shared instance. init
 * builds it once, and getInstance returns null until init has run. The constructor pairs each code
 * with the emoji at the same index and compiles all the codes into one alternation pattern, which
 * addSmileySpans uses to scan the text.
 */
package com.example.Shuaicai.util;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情解析：聊天文字里的表情代码（如 "[微笑]"）换成对应的 Unicode 表情字符。
 * 表情集合是 CODES 与 EMOJIS 两个数组，下标一一对应；表情面板插入 CODES 里的代码，
 * 显示消息时 addSmileySpans 把代码换成表情。
 */
public class SmileyParser {
    public static final String[] CODES = {
            "[微笑]", "[呲牙]", "[大笑]", "[笑哭]", "[可爱]", "[色]", "[亲亲]", "[酷]",
            "[思考]", "[害羞]", "[调皮]", "[难过]", "[流泪]", "[大哭]", "[生气]", "[发怒]",
            "[惊讶]", "[恐惧]", "[困]", "[睡觉]", "[汗]", "[再见]", "[强]", "[弱]",
            "[握手]", "[鼓掌]", "[OK]", "[爱心]", "[心碎]", "[玫瑰]", "[礼物]", "[太阳]"
    };
    /**
     * Must have as many entries as CODES, because the constructor reads EMOJIS by CODES' index;
     * both hold 32.
     */
    public static final String[] EMOJIS = {
            "😊", "😁", "😄", "😂", "😋", "😍", "😘", "😎",
            "🤔", "😳", "😜", "😞", "😢", "😭", "😠", "😡",
            "😮", "😱", "😪", "😴", "😓", "👋", "👍", "👎",
            "🤝", "👏", "👌", "❤", "💔", "🌹", "🎁", "☀"
    };

    private static SmileyParser sInstance;

    private final Pattern mPattern;
    private final HashMap<String, String> mSmileyToEmoji;

    public static void init(Context context) {
        if (sInstance == null) {
            sInstance = new SmileyParser();
        }
    }

    public static SmileyParser getInstance() {
        return sInstance;
    }

    private SmileyParser() {
        mSmileyToEmoji = new HashMap<>();
        StringBuilder patternString = new StringBuilder();
        for (int i = 0; i < CODES.length; i++) {
            mSmileyToEmoji.put(CODES[i], EMOJIS[i]);
            if (i > 0) {
                patternString.append('|');
            }
            // Pattern.quote is needed because "[" and "]" are regex metacharacters; unquoted,
            // "[微笑]" would match one single character.
            patternString.append(Pattern.quote(CODES[i]));
        }
        mPattern = Pattern.compile(patternString.toString());
    }

    /**
     * 把 text 里的表情代码换成表情字符，例如 "你好[微笑]" → "你好😊"；null 当作空串。
     */
    public CharSequence addSmileySpans(CharSequence text) {
        if (text == null) {
            text = "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Matcher matcher = mPattern.matcher(text);
        int last = 0;
        while (matcher.find()) {
            builder.append(text, last, matcher.start());
            // The pattern holds only map keys, so this lookup always finds an emoji.
            builder.append(mSmileyToEmoji.get(matcher.group()));
            last = matcher.end();
        }
        // Copies the text after the last match, or the whole text when nothing matched.
        builder.append(text, last, text.length());
        return builder;
    }
}
