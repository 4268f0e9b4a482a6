/*
 * Renders a template by copying text outside "{{ }}" tags unchanged and replacing each tag with
 * the string its expression yields against a context of nested maps. A tag holds a value followed
 * by filters separated by unquoted "|"; render hands the tag to evaluateExpression, which resolves
 * the value, then passes it through applyFilter and executeFilter for each filter from left to
 * right. Values travel as strings throughout, and the numeric filters parse to Double and format
 * back through formatNumber. The object holds no mutable fields, and every call builds its own
 * builders and formatters.
 */
package io.fenteno.common

import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object LiquidParser {

    private const val TAG_START = "{{"
    private const val TAG_END = "}}"
    /**
     * These must equal the lengths of TAG_START and TAG_END, because render steps past the
     * delimiters by these counts.
     */
    private const val TAG_START_LENGTH = 2
    private const val TAG_END_LENGTH = 2
    private const val FILTER_SEPARATOR = '|'
    private const val FILTER_ARG_SEPARATOR = ':'

    /**
     * Scans from left to right and takes the first "}}" after each "{{" as the end of the tag, so
     * tags do not nest and a "}}" inside a quoted literal ends the tag early. Example: "Hi {{ name
     * | upcase }}!" with name = "ann" gives "Hi ANN!".
     */
    @Throws(UnsupportedEncodingException::class)
    fun render(template: String, context: Map<String, Any?>): String {
        val result = StringBuilder()
        var i = 0

        while (i < template.length) {
            val tagStart = template.indexOf(TAG_START, i)
            // No further tag exists, so the rest of the template is copied as it stands.
            if (tagStart < 0) {
                result.append(template.substring(i))
                break
            }

            result.append(template.substring(i, tagStart))

            val tagEnd = template.indexOf(TAG_END, tagStart + TAG_START_LENGTH)
            // An unclosed "{{" is kept literally, together with everything after it.
            if (tagEnd < 0) {
                result.append(template.substring(tagStart))
                break
            }

            // An empty tag such as "{{}}" gives the parts [""], which evaluateValue turns into
            // null, so nothing is appended.
            val tagContent = template.substring(tagStart + TAG_START_LENGTH, tagEnd).trim()
            val value = evaluateExpression(tagContent, context)
            result.append(value)

            // Scanning resumes just after "}}", so text inside a tag is never matched again as a
            // tag start.
            i = tagEnd + TAG_END_LENGTH
        }

        return result.toString()
    }

    /**
     * The first part is the value and each further part is a filter applied to the previous
     * result. A null result becomes "", so an undefined variable renders as nothing. Example: "x |
     * append: \"!\" | upcase" with x = "hi" gives "HI!".
     */
    @Throws(UnsupportedEncodingException::class)
    private fun evaluateExpression(expression: String, context: Map<String, Any?>): String {
        val parts = splitByFilterSeparator(expression)
        if (parts.isEmpty()) return ""

        var value = evaluateValue(parts[0].trim(), context)

        for (i in 1 until parts.size) {
            val filterExpr = parts[i].trim()
            value = applyFilter(filterExpr, value, context)
        }

        return value ?: ""
    }

    /**
     * A quoted token is a literal. Numeric text is returned exactly as written, so "1.50" stays
     * "1.50" and is not normalized. Anything else is treated as a dotted path, and a missing path
     * gives null.
     */
    private fun evaluateValue(token: String, context: Map<String, Any?>): String? {
        val trimmed = token.trim()

        if (trimmed.startsWith("\"")) {
            return parseStringLiteral(trimmed)
        }

        if (trimmed.toDoubleOrNull() != null || trimmed.toIntOrNull() != null) {
            return trimmed
        }

        if (trimmed.isEmpty()) return null
        return resolvePath(context, trimmed)?.toString()
    }

    /**
     * Empty segments are dropped, so "a..b" acts like "a.b", and a path made only of dots returns
     * the root map itself. Only maps are walked, so "items.0" on a list gives null. Example:
     * {user: {name: "Ann"}} with "user.name" gives "Ann".
     */
    private fun resolvePath(root: Map<String, Any?>, path: String): Any? {
        var current: Any? = root
        val segments = path.split(".").map { it.trim() }.filter { it.isNotEmpty() }

        for (segment in segments) {
            current = when (current) {
                is Map<*, *> -> current[segment]
                else -> return null
            }
        }

        return current
    }

    /**
     * The filter is split at its first colon outside quotes. The check is colonIndex > 0, so a
     * colon at index 0 leaves the whole text as the name. Example: "truncate: 5, \"..\"" gives
     * name "truncate" and args ["5", ".."].
     */
    @Throws(UnsupportedEncodingException::class)
    private fun applyFilter(filterExpression: String, currentValue: String?, context: Map<String, Any?>): String? {
        val colonIndex = indexOfColonOutsideString(filterExpression)
        val name: String
        val args: List<String?>
        if (colonIndex > 0) {
            name = filterExpression.substring(0, colonIndex).trim()
            args = parseFilterArguments(filterExpression.substring(colonIndex + 1).trim(), context)
        } else {
            name = filterExpression.trim()
            args = emptyList()
        }

        return executeFilter(name, currentValue, args)
    }

    /**
     * A backslash skips the next character even outside quotes, so an escaped quote does not
     * toggle the string state.
     */
    private fun indexOfColonOutsideString(text: String): Int {
        var inString = false
        var escaped = false

        for (i in text.indices) {
            val c = text[i]
            when {
                escaped -> escaped = false
                c == '\\' -> escaped = true
                c == '"' -> inString = !inString
                c == ':' && !inString -> return i
            }
        }

        return -1
    }

    /**
     * Splits on commas outside quotes and resolves each piece. "a,,b" gives three arguments with
     * an empty middle one.
     */
    private fun parseFilterArguments(argPart: String, context: Map<String, Any?>): List<String> {
        val args = mutableListOf<String>()
        val current = StringBuilder()
        var inString = false
        var escaped = false

        for (c in argPart) {
            when {
                escaped -> {
                    current.append(c)
                    escaped = false
                }
                c == '\\' -> {
                    current.append(c)
                    escaped = true
                }
                c == '"' -> {
                    current.append(c)
                    inString = !inString
                }
                c == ',' && !inString -> {
                    args.add(resolveArgument(current.toString().trim(), context))
                    current.clear()
                }
                else -> current.append(c)
            }
        }

        // The last piece is added only if it is non-empty, so an empty argument part yields an
        // empty list.
        if (current.isNotEmpty()) {
            args.add(resolveArgument(current.toString().trim(), context))
        }

        return args
    }

    /**
     * Works like evaluateValue, but a missing or empty value becomes "" rather than null. A
     * variable argument therefore never reaches executeFilter as null.
     */
    private fun resolveArgument(arg: String, context: Map<String, Any?>): String {
        val trimmed = arg.trim()

        if (trimmed.startsWith("\"")) {
            return parseStringLiteral(trimmed)
        }

        if (trimmed.toDoubleOrNull() != null || trimmed.toIntOrNull() != null) {
            return trimmed
        }

        if (trimmed.isEmpty()) return ""
        return resolvePath(context, trimmed)?.toString() ?: ""
    }

    /**
     * Reads from just after the opening quote up to the first unescaped quote, and ignores any
     * text after it. An unterminated literal takes the rest of the string. An unknown escape keeps
     * only the character, so "\q" gives "q". Example: "a\"b" gives a"b.
     */
    private fun parseStringLiteral(s: String): String {
        val trimmed = s.trim()
        // A token without a leading quote is returned untrimmed.
        if (!trimmed.startsWith("\"")) return s

        val result = StringBuilder()
        var escaped = false

        for (i in 1 until trimmed.length) {
            val c = trimmed[i]
            if (escaped) {
                result.append(
                    when (c) {
                        '"' -> '"'
                        '\\' -> '\\'
                        'n' -> '\n'
                        't' -> '\t'
                        'r' -> '\r'
                        else -> c
                    }
                )
                escaped = false
            } else if (c == '\\') {
                escaped = true
            } else if (c == '"') {
                return result.toString()
            } else {
                result.append(c)
            }
        }

        return result.toString()
    }

    /**
     * Quotes and backslashes are kept in each part so that applyFilter and parseStringLiteral can
     * parse them later. The result always has at least one element. "a||b" gives an empty middle
     * filter, which executeFilter leaves as a no-op.
     */
    private fun splitByFilterSeparator(expression: String): List<String> {
        val parts = mutableListOf<String>()
        val current = StringBuilder()
        var inDoubleQuote = false
        var escaped = false

        for (c in expression) {
            when {
                escaped -> {
                    current.append(c)
                    escaped = false
                }
                c == '\\' -> {
                    current.append(c)
                    escaped = true
                }
                c == '"' -> {
                    current.append(c)
                    inDoubleQuote = !inDoubleQuote
                }
                c == FILTER_SEPARATOR && !inDoubleQuote -> {
                    parts.add(current.toString())
                    current.clear()
                }
                else -> current.append(c)
            }
        }

        parts.add(current.toString())
        return parts
    }

    /**
     * Names are matched case-insensitively. A null value is treated as "" by the known filters,
     * while an unknown name returns the value untouched, null included. The list-style names
     * (split, join, sort, map, where, uniq, compact, sum) return the string unchanged because
     * every value here is a string.
     */
    @Suppress("CyclomaticComplexMethod")
    @Throws(UnsupportedEncodingException::class)
    private fun executeFilter(name: String, value: String?, args: List<String?>): String? {
        val v = value ?: ""

        when (name.lowercase()) {
            "upcase" -> return v.uppercase()
            "downcase" -> return v.lowercase()
            "capitalize" -> return capitalize(v)
            "strip" -> return v.trim()
            "lstrip" -> return v.trimStart()
            "rstrip" -> return v.trimEnd()
            "strip_html" -> return stripHtml(v)
            "strip_newlines" -> return v.replace("\n", "").replace("\r", "")
            "newline_to_br" -> return v.replace("\r\n", "<br>").replace("\n", "<br>")
            "escape" -> return escapeHtml(v)
            "escape_once" -> return escapeHtmlOnce(v)
            "url_encode" -> return urlEncode(v)
            "url_decode" -> return urlDecode(v)
            "truncate" -> return filterTruncate(v, args.getOrNull(0), args.getOrNull(1))
            "truncatewords" -> return filterTruncateWords(v, args.getOrNull(0), args.getOrNull(1))
            "append" -> return v + (args.getOrNull(0) ?: "")
            "prepend" -> return (args.getOrNull(0) ?: "") + v
            "remove" -> return v.replace(args.getOrNull(0) ?: "", "")
            "remove_first" -> return v.replaceFirst(args.getOrNull(0) ?: "", "")
            "remove_last" -> return removeLast(v, args.getOrNull(0) ?: "")
            "replace" -> return v.replace(args.getOrNull(0) ?: "", args.getOrNull(1) ?: "")
            "replace_first" -> return v.replaceFirst(args.getOrNull(0) ?: "", args.getOrNull(1) ?: "")
            "replace_last" -> return replaceLast(v, args.getOrNull(0) ?: "", args.getOrNull(1) ?: "")
            "slice" -> return filterSlice(v, args.getOrNull(0), args.getOrNull(1))
            "first" -> {
                val ch = v.firstOrNull()
                if (ch != null) return ch.toString()
                return ""
            }
            "last" -> {
                val ch = v.lastOrNull()
                if (ch != null) return ch.toString()
                return ""
            }
            "default" -> {
                // This checks the original value rather than v, so both an undefined and an empty
                // value take the fallback.
                if (value.isNullOrEmpty()) return args.getOrNull(0) ?: ""
                return v
            }
            "size" -> return v.length.toString()
            "reverse" -> return v.reversed()
            "concat" -> return v + args.joinToString("")
            "split" -> return v
            "join" -> return v
            "sort" -> return v
            "sort_natural" -> return v
            "map" -> return v
            "where" -> return v
            "uniq" -> return v
            "compact" -> return v
            "round" -> return filterRound(v, args.getOrNull(0))
            "plus" -> return filterPlus(v, args.getOrNull(0))
            "minus" -> return filterMinus(v, args.getOrNull(0))
            "times" -> return filterTimes(v, args.getOrNull(0))
            "divided_by" -> return filterDividedBy(v, args.getOrNull(0))
            "modulo" -> return filterModulo(v, args.getOrNull(0))
            "at_least" -> return filterAtLeast(v, args.getOrNull(0))
            "at_most" -> return filterAtMost(v, args.getOrNull(0))
            "abs" -> return filterAbs(v)
            "ceil" -> return filterCeil(v)
            "floor" -> return filterFloor(v)
            "sum" -> return v
            "date" -> return filterDate(v, args.getOrNull(0))
            else -> return value
        }
    }

    /**
     * Only the first character changes, so "hELLO" gives "HELLO". A single character goes through
     * String.uppercase, which can return more than one character, whereas uppercaseChar always
     * returns exactly one.
     */
    private fun capitalize(s: String): String {
        if (s.isEmpty()) return s
        if (s.length == 1) return s.uppercase()
        return s[0].uppercaseChar() + s.substring(1)
    }

    /**
     * Removes each run from "<" to the next ">", so "a<b>c</b>" gives "ac". A "<" with no closing
     * ">" stays.
     */
    private fun stripHtml(s: String): String =
        s.replace(Regex("<[^>]*>"), "")

    private fun escapeHtml(s: String): String {
        // "&" must be escaped first, or the entities added next would become "&amp;lt;" and so on.
        val result = s.replace("&", "&amp;")
        return result.replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&#39;")
    }

    /**
     * Known entities are decoded and then everything is re-escaped, so "&lt;" stays "&lt;" and
     * "&amp;lt;" also ends as "&lt;".
     */
    private fun escapeHtmlOnce(s: String): String {
        val result = s.replace("&amp;", "&")
        return escapeHtml(result.replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("&quot;", "\"")
            .replace("&#39;", "'"))
    }

    /**
     * Uses form encoding, so a space becomes "+". The checked exception comes from naming the
     * charset, and the platform always supports UTF-8.
     */
    @Throws(UnsupportedEncodingException::class)
    private fun urlEncode(s: String): String =
        URLEncoder.encode(s, "UTF-8")

    /**
     * Malformed input such as "%zz" makes the decoder throw, and the input is then returned
     * unchanged. A "+" decodes to a space.
     */
    private fun urlDecode(s: String): String = try {
        URLDecoder.decode(s, "UTF-8")
    } catch (e: Exception) {
        s
    }

    /**
     * An empty remove string matches at s.length, so the input comes back unchanged.
     */
    private fun removeLast(s: String, remove: String): String {
        val idx = s.lastIndexOf(remove)
        if (idx < 0) return s
        return s.substring(0, idx) + s.substring(idx + remove.length)
    }

    /**
     * Example: "abab" with "ab" and "X" gives "abX". An empty search string appends the
     * replacement at the end.
     */
    private fun replaceLast(s: String, replace: String, with: String): String {
        val idx = s.lastIndexOf(replace)
        if (idx < 0) return s
        return s.substring(0, idx) + with + s.substring(idx + replace.length)
    }

    /**
     * The default length is 50, and the ellipsis counts toward it. "Hello world" with 8 gives
     * "Hello..." (8 - 3 = 5 characters plus "..."). When the length is smaller than the ellipsis,
     * truncateAt is 0 and the result is the ellipsis alone.
     */
    private fun filterTruncate(input: String, lengthArg: String?, ellipsis: String?): String {
        val length = lengthArg?.toIntOrNull() ?: 50
        val ellipsisStr = ellipsis ?: "..."

        if (input.length <= length) return input

        val truncateAt = kotlin.math.max(0, length - ellipsisStr.length)
        return input.substring(0, truncateAt) + ellipsisStr
    }

    /**
     * Words are whitespace runs and are rejoined with single spaces, so the original spacing is
     * lost once truncation happens. Leading whitespace produces an empty first word. Example: "a b
     * c d" with 2 gives "a b...".
     */
    private fun filterTruncateWords(input: String, wordsArg: String?, ellipsis: String?): String {
        val words = wordsArg?.toIntOrNull() ?: 15
        val maxWords = kotlin.math.max(0, words)
        val ellipsisStr = ellipsis ?: "..."

        val parts = input.split("\\s+".toRegex())
        if (parts.size <= maxWords) return input

        return parts.take(maxWords).joinToString(" ") + ellipsisStr
    }

    /**
     * A negative start counts from the end: "hello" with -2 gives start 3 and returns "l", and
     * with length 2 it returns "lo". Without a length only one character is returned, and a start
     * past the end gives "".
     */
    private fun filterSlice(input: String, startArg: String?, lengthArg: String?): String {
        var start = startArg?.toIntOrNull() ?: 0
        val length = lengthArg?.toIntOrNull()?.let { kotlin.math.max(0, it) }

        if (start < 0) start = kotlin.math.max(0, input.length + start)

        return if (length != null) {
            val end = kotlin.math.min(input.length, start + length)
            input.substring(start.coerceIn(0, input.length), end.coerceIn(0, input.length))
        } else {
            if (start >= input.length) "" else input[start].toString()
        }
    }

    /**
     * kotlin.math.round rounds ties to the even integer, so "2.5" gives "2" and "3.5" gives "4".
     * With 2 decimals, 3.14159 becomes round(314.159) / 100 = 3.14.
     */
    private fun filterRound(input: String, decimalsArg: String?): String {
        val num = input.toDoubleOrNull()
        if (num == null) return input

        val decimals = decimalsArg?.toIntOrNull() ?: 0
        if (decimals <= 0) return formatNumber(kotlin.math.round(num))

        var multiplier = 1.0
        repeat(decimals) { multiplier *= 10.0 }
        return formatNumber(kotlin.math.round(num * multiplier) / multiplier)
    }

    /**
     * If either side is not numeric, the input is returned unchanged. Example: "10" plus "2.5"
     * gives "12.5", and "a" plus "1" gives "a".
     */
    private fun filterPlus(input: String, arg: String?): String {
        val a = input.toDoubleOrNull()
        val b = arg?.toDoubleOrNull()
        if (a == null || b == null) return input
        return formatNumber(a + b)
    }

    private fun filterMinus(input: String, arg: String?): String {
        val a = input.toDoubleOrNull()
        val b = arg?.toDoubleOrNull()
        if (a == null || b == null) return input
        return formatNumber(a - b)
    }

    private fun filterTimes(input: String, arg: String?): String {
        val a = input.toDoubleOrNull()
        val b = arg?.toDoubleOrNull()
        if (a == null || b == null) return input
        return formatNumber(a * b)
    }

    /**
     * The division is floating-point, so "10" divided_by "4" gives "2.5". A zero divisor returns
     * the input unchanged.
     */
    private fun filterDividedBy(input: String, arg: String?): String {
        val a = input.toDoubleOrNull()
        val b = arg?.toDoubleOrNull()
        if (a == null || b == null) return input
        if (b == 0.0) return input
        return formatNumber(a / b)
    }

    /**
     * The sign of the result follows the dividend, so "-7" modulo "3" gives "-1".
     */
    private fun filterModulo(input: String, arg: String?): String {
        val a = input.toDoubleOrNull()
        val b = arg?.toDoubleOrNull()
        if (a == null || b == null) return input
        if (b == 0.0) return input
        return formatNumber(a % b)
    }

    /**
     * Example: "3" at_least "5" gives "5". A non-numeric side leaves the input unchanged.
     */
    private fun filterAtLeast(input: String, arg: String?): String {
        val a = input.toDoubleOrNull() ?: return input
        val b = arg?.toDoubleOrNull() ?: return input
        return formatNumber(kotlin.math.max(a, b))
    }

    private fun filterAtMost(input: String, arg: String?): String {
        val a = input.toDoubleOrNull() ?: return input
        val b = arg?.toDoubleOrNull() ?: return input
        return formatNumber(kotlin.math.min(a, b))
    }

    private fun filterAbs(input: String): String {
        val a = input.toDoubleOrNull() ?: return input
        return formatNumber(kotlin.math.abs(a))
    }

    /**
     * Example: "1.2" gives "2", and "-1.2" gives "-1".
     */
    private fun filterCeil(input: String): String {
        val a = input.toDoubleOrNull() ?: return input
        return formatNumber(kotlin.math.ceil(a))
    }

    /**
     * Example: "-1.2" gives "-2".
     */
    private fun filterFloor(input: String): String {
        val a = input.toDoubleOrNull() ?: return input
        return formatNumber(kotlin.math.floor(a))
    }

    /**
     * Only integer text is treated as epoch milliseconds. It is formatted in UTC, with month and
     * day names taken from the default locale. Without a format, or with non-integer input, the
     * input comes back unchanged. A new SimpleDateFormat is built on each call because instances
     * are not safe to share between threads.
     */
    private fun filterDate(input: String, format: String?): String {
        if (format != null) {
            try {
                val ms = input.toLongOrNull()
                if (ms != null) {
                    val date = Date(ms)
                    val sdf = SimpleDateFormat(format, Locale.getDefault())
                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                    return sdf.format(date)
                }
            } catch (e: IllegalArgumentException) {
                // Invalid date pattern: keep the input unchanged
                return input
            }
        }
        return input
    }

    /**
     * Whole values drop the ".0": 3.0 gives "3", 3.0e9 falls outside Int and goes through BigDecimal as
     * "3000000000"; fractions use Double.toString, so 7 divided_by 2 gives "3.5".
     */
    private fun formatNumber(value: Double): String {
        // NaN and infinities give NaN here, not 0.0, so they fall through to toString as "NaN" or
        // "Infinity". Overflowing text such as "1e400" parses to Infinity.
        if (value % 1.0 == 0.0) {
            return if (value > Int.MAX_VALUE || value < Int.MIN_VALUE)
                BigDecimal(value).toPlainString()
            else
                value.toInt().toString()
        }
        return value.toString()
    }
}
