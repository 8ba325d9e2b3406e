/**
 * Class Multimedia
 */
public class Multimedia
{
}
