package app.core.base.config;

/**
 * The v2 component's feature part that it hands to the journey timeline's presenter, written from
 * that caller, which only passes it on.
 */
public class FeatureComponent {
}
