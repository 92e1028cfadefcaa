/*
 * Declares a tree of ASN.1 object identifiers as interface constants, which Java makes public,
 * static and final. Each one is built with BouncyCastle's branch, which appends the given arcs to
 * its parent. So firstBranch is 0.4.0.127.0.7.1.1, firstBranchFour is 0.4.0.127.0.7.1.1.4.1, and
 * fiveTwoFour is 0.4.0.127.0.7.1.1.5.1.2.4.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidRegistry {
    ASN1ObjectIdentifier rootId=new ASN1ObjectIdentifier("0.4.0.127.0.7");
    ASN1ObjectIdentifier firstBranch=rootId.branch("1.1");
    ASN1ObjectIdentifier firstBranchFour=firstBranch.branch("4.1");
    ASN1ObjectIdentifier firstBranchFourOne=firstBranchFour.branch("1");
    ASN1ObjectIdentifier firstBranchFourTwo=firstBranchFour.branch("2");
    ASN1ObjectIdentifier firstBranchFourThree=firstBranchFour.branch("3");
    ASN1ObjectIdentifier firstBranchFourFour=firstBranchFour.branch("4");
    ASN1ObjectIdentifier firstBranchFourFive=firstBranchFour.branch("5");
    ASN1ObjectIdentifier firstBranchFourSix=firstBranchFour.branch("6");
    ASN1ObjectIdentifier firstBranchFourEight=firstBranchFour.branch("8");
    ASN1ObjectIdentifier firstBranchFourNine=firstBranchFour.branch("9");
    ASN1ObjectIdentifier firstBranchFourTen=firstBranchFour.branch("10");
    ASN1ObjectIdentifier firstBranchFourEleven=firstBranchFour.branch("11");
    /**
     * rootOne hangs directly off the root as 0.4.0.127.0.7.1, which is a prefix of firstBranch.
     */
    ASN1ObjectIdentifier rootOne=rootId.branch("1");
    /**
     * firstBranchFive is 0.4.0.127.0.7.1.1.5.1; fiveOne and fiveTwo each add one more arc to it.
     */
    ASN1ObjectIdentifier firstBranchFive=firstBranch.branch("5.1");
    ASN1ObjectIdentifier fiveOne=firstBranchFive.branch("1");
    ASN1ObjectIdentifier fiveOneOne=fiveOne.branch("1");
    ASN1ObjectIdentifier fiveOneTwo=fiveOne.branch("2");
    ASN1ObjectIdentifier fiveOneThree=fiveOne.branch("3");
    ASN1ObjectIdentifier fiveOneFour=fiveOne.branch("4");
    ASN1ObjectIdentifier fiveOneFive=fiveOne.branch("5");
    ASN1ObjectIdentifier fiveOneSix=fiveOne.branch("6");
    ASN1ObjectIdentifier fiveTwo=firstBranchFive.branch("2");
    ASN1ObjectIdentifier fiveTwoOne=fiveTwo.branch("1");
    ASN1ObjectIdentifier fiveTwoTwo=fiveTwo.branch("2");
    ASN1ObjectIdentifier fiveTwoThree=fiveTwo.branch("3");
    ASN1ObjectIdentifier fiveTwoFour=fiveTwo.branch("4");
}
