/*
 * String helpers used by HttpLogger to make response JSON readable in logs. decodeUnicode first
 * turns escape sequences into characters, then formatJson breaks and indents the text. Neither
 * method parses JSON; both walk the string one char at a time.
 */
package com.brarara.driver.network;

public class JsonUtil {

    /**
     * 格式化json字符串
     *
     * @param jsonStr 需要格式化的json串
     * @return 格式化后的json串
     */
    public static String formatJson(String jsonStr) {
        // Null or empty input gives an empty string rather than an exception.
        if (null == jsonStr || "".equals(jsonStr)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        char last;
        char current = '\0';
        int indent = 0;
        // Opening brackets add a newline and one more tab, and closers drop a level first. Quotes
        // are not tracked, so brackets and commas inside string values also break lines. Example:
        // {"a":1,"b":[2,3]} becomes {\n\t"a":1,\n\t"b":[\n\t\t2,\n\t\t3\n\t]\n}.
        for (int i = 0; i < jsonStr.length(); i++) {
            last = current;
            current = jsonStr.charAt(i);

            switch (current) {
                case '{':
                case '[':
                    sb.append(current);
                    sb.append('\n');
                    indent++;
                    addIndentBlank(sb, indent);
                    break;
                case '}':
                case ']':
                    sb.append('\n');
                    indent--;
                    addIndentBlank(sb, indent);
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    // A comma right after a backslash stays on the same line.
                    if (last != '\\') {
                        sb.append('\n');
                        addIndentBlank(sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
            }
        }
        return sb.toString();
    }

    /**
     * 添加 tab 缩进
     *
     * @param sb
     * @param indent
     */
    private static void addIndentBlank(StringBuilder sb, int indent) {
        // A negative indent, left by more closers than openers, adds no tabs.
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }

    /**
     * unicode 编码转换
     *
     * @param utfString 需要转换的字符串
     * @return 标准字符串
     */
    public static String decodeUnicode(String utfString) {
        char aChar;
        int len = utfString.length();
        StringBuffer outBuffer = new StringBuffer(len);
        for (int x = 0; x < len; ) {
            aChar = utfString.charAt(x++);
            if (aChar == '\\') {
                aChar = utfString.charAt(x++);
                if (aChar == 'u') {
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        aChar = utfString.charAt(x++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            default:
                                throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                        }
                    }
                    outBuffer.append((char) value);
                } else {
                    // t, r, n and f become their control characters. Any other escaped char, such
                    // as a quote or a backslash, is kept without its backslash.
                    if (aChar == 't')
                        aChar = '\t';
                    else if (aChar == 'r')
                        aChar = '\r';
                    else if (aChar == 'n')
                        aChar = '\n';
                    else if (aChar == 'f')
                        aChar = '\f';
                    outBuffer.append(aChar);
                }
            } else
                outBuffer.append(aChar);
        }
        return outBuffer.toString();
    }
}
