package com.optimizely.ab.config.audience.match;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.nh3;

/**
 * This provides a factory method {@link MatchType#getMatchType(String, Object)} that matches
 * a given condition to its corresponding match behavior, matcher.
 */
public class MatchType {

    public static final Logger logger = LoggerFactory.getLogger(MatchType.class);

    private String matchType;
    private Match matcher;

    private MatchType(String matchType, Match matcher) {
        this.matchType = matchType;
        this.matcher = matcher;
    }

    public Match getMatcher() {
        return matcher;

    }

    @Override
    public String toString() {
        return matchType;
    }

    /**
     * A MatchType factory method.
     *
     * @param match one of the enumerated match types
     * @param value the initial value, used to determine the MatchType
     *
     * @return a MatchType
     *
     * @throws UnexpectedValueTypeException a valid condition type, but a value we don't currently
     *                                      support for that type
     * @throws UnknownMatchTypeException    a condition type that we don't recognize
     */
    public static MatchType getMatchType(String match, Object value)
            throws UnexpectedValueTypeException, UnknownMatchTypeException {
        // if match type is not specified, default to backward compatible match behavior
        if (match == null) {
            // A null match type behaves as legacy_custom_attribute, which accepts only String
            // values.
            match = "legacy_custom_attribute";
        }

        // A known type with an unsupported value breaks out of the switch to
        // UnexpectedValueTypeException. An unrecognised type throws UnknownMatchTypeException
        // instead.
        switch (match) {
            case "legacy_custom_attribute":
                if (value instanceof String) {
                    return new MatchType(match, new DefaultMatchForLegacyAttributes<>((String)value));
                }
                break;
            case "exact":
                if (value instanceof String) {
                    // String is checked first, so a String value always gets ExactMatch<String>
                    // rather than a numeric matcher.
                    return new MatchType(match, new ExactMatch<String>((String)value));
                } else if (nh3.w0(value)) {
                    return new MatchType(match, new ExactNumberMatch((Number)value));
                } else if (value instanceof Boolean) {
                    return new MatchType(match, new ExactMatch<Boolean>((Boolean)value));
                }
                break;
            case "exists":
                // exists accepts any value, including null, so it can never end in
                // UnexpectedValueTypeException.
                return new MatchType(match, new ExistsMatch(value));
            case "substring":
                if (value instanceof String) {
                    return new MatchType(match, new SubstringMatch((String)value));
                }
                break;
            case "gt":
                if (nh3.w0(value)) {
                    // gt and lt take only values that pass nh3.w0; anything else breaks out to
                    // UnexpectedValueTypeException.
                    return new MatchType(match, new GTMatch((Number)value));
                }
                break;
            case "lt":
                if (nh3.w0(value)) {
                    return new MatchType(match, new LTMatch((Number)value));
                }
                break;
            default:
                throw new UnknownMatchTypeException();
        }
        // throw an error if the type is a match type that we know about, but don't support with this value type
        throw new UnexpectedValueTypeException();
    }
}
