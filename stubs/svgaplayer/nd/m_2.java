// Stand-in for SVGAPlayer-Android's SVGAVideoEntity under its R8 name (not served): a parsed animation.
package nd;

public class m_2 {
}
